/*
 * Declares an abstract Application type that extends BaseApplication without adding any members.
 */
package sk.quarofen.worldclock.config.ui;

import sk.quarofen.worldclock.base.BaseApplication;

public abstract class BaseUiApplication extends BaseApplication {

}
