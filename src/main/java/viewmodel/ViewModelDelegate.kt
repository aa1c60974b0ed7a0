package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Adapter: androidx ViewModelLazy (a fragment's `by viewModels()`), for the configuration picker,
 * whose store and extras producers are typed loosely.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelDelegate(
    viewModelClass: runtime.KotlinClassRef,
    storeProducer: () -> Any?,
    factoryProducer: () -> ViewModelProvider.Factory,
    extrasProducer: () -> Any?,
) : Lazy<ViewModel> by ViewModelLazy(
    viewModelClass.kClass as KClass<ViewModel>,
    { storeProducer() as ViewModelStore },
    factoryProducer,
    { extrasProducer() as CreationExtras },
)
