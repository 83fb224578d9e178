/*
 * Exposes the dashboard repository and one LiveData holder. fetchAsyncDashboard fills that holder
 * with a Resource-wrapped DashboardData after each request.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mindmasteryacademy.android.network.models.asyncDashboard.DashboardData
import network.Resource
import app.repository.continuations.DashboardRepository

class DashboardViewModel(val repository: DashboardRepository) : ViewModel() {
    val dashboardState = MutableLiveData<Resource<DashboardData>>()
}
