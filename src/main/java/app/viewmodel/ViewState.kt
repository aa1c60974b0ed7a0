package app.viewmodel

/** Adapter: the app's name for a view model's state type (viewmodel.DefaultState). */
interface ViewState : viewmodel.DefaultState
