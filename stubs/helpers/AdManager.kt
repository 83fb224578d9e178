// Stand-in for the ad service: shows a plain "Ad" box in each container it is given.
package helpers

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import app.mindmasteryacademy.android.network.models.defaultData.DefaultData

class AdManager(private val activity: Activity) {
    fun showAd(activity: Activity, defaultData: DefaultData, page: String, adContainerTop: ViewGroup?, adContainerBottom: ViewGroup?) {
        for (container in listOfNotNull(adContainerTop, adContainerBottom)) {
            container.addView(TextView(activity).apply {
                text = "Ad"
                setBackgroundColor(Color.LTGRAY)
            })
        }
    }
}
