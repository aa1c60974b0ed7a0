package databinding

/** The main activity's binding (app.binding2.ActivityConfigBinding) under the name MainConfigActivity uses. */
typealias ActivityConfigBinding = app.binding2.ActivityConfigBinding
