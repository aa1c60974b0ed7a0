package sk.quarofen.worldclock.config.ui.features.choosetimezone.system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Adapter: androidx ViewModelLazy (view model class, store, factory and extras producers). */
class ViewModelDelegate(
    viewModelClass: KClass<out ViewModel>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory,
    extrasProducer: () -> CreationExtras,
) : Lazy<ViewModel> by ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
