package com.google.android.gms.internal.ads

/** In FlowStage kind 1 (its only Kotlin user) zd is a stored setting: key `E`, default `F`. */
typealias zd = app.theme.flow.SettingOption<Any?>
