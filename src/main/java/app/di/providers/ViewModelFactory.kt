/*
 * Creates view models from injected providers for ViewModelProvider: an exact class match is tried
 * first, then the first registered class that is a subtype of the requested one.
 */
package app.di.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

class ViewModelFactory (
    @JvmSuppressWildcards @JvmField val creators: Map<Class<out ViewModel>,
            Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")

        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        }catch (e:Exception){
            throw IllegalStateException(e)
        }



    }
}
