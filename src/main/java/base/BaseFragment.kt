/*
 * Base for screens that inflate a view binding and get a view model built from their own
 * repository. onCreateView makes the binding first, then asks ViewModelProvider for the view model
 * through a reflective factory. binding and pageViewModel are lateinit, so touching them before
 * onCreateView throws.
 */
package base

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** A screen with a view binding and a view model made with its repository. */
abstract class BaseFragment<B : ViewBinding, VM : ViewModel, R : BaseRepository> : Fragment() {
    lateinit var binding: B
    lateinit var pageViewModel: VM

    /** What DependencyContainer builds the service from. */
    val stateHolder: Context get() = requireContext()

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getApplication(): Application

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun createRepository(): R

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The view model takes the repository and, where it asks for one, the application.
                val constructor = modelClass.constructors.first()
                // copyOf fits the two arguments to the constructor's arity. Zero parameters get
                // none, one gets the repository, two get the repository and the application, and
                // three get a null third argument.
                val args = arrayOf(createRepository(), getApplication()).copyOf(constructor.parameterCount)
                return constructor.newInstance(*args) as T
            }
        }
        // The provider keeps one instance per fragment, so the factory, and createRepository with
        // it, run only when no view model exists yet, e.g. not again after a configuration change.
        pageViewModel = ViewModelProvider(this, factory)[getViewModelClass()]
        return binding.root
    }

    /** Shows the fragment in this screen's place; back returns here and makes its view again. */
    fun openFragment(fragment: Fragment) {
        parentFragmentManager.beginTransaction().replace(id, fragment).addToBackStack(null).commit()
    }

    fun setTitleBarLeftButton(button: AMSTitleBar.b_2, fragment: Fragment) {
        // Any button other than BACK does nothing; the pop uses the given fragment's manager, not
        // this one's.
        if (button == AMSTitleBar.b_2.BACK) fragment.parentFragmentManager.popBackStack()
    }
}
