package app.config.adapter

/** The screen a time zone row reports its click to (ActionClickListener case 4: IxvaNixFragment). */
interface TimeZoneSelectionListener
