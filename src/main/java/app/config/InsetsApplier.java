package app.config;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import app.insets.InsetsBuilder;
import app.insets.InsetsTypeBuilder;
import app.internal.Intrinsics;
import sk.quarofen.worldclock.base.data.ClickAction;
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabbedActivity;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import sk.quarofen.worldclock.config.ui.features.ixvanix.system.IxvaNixFragment;

/**
 * One Function1 holding several inset lambdas; $r8$classId picks which one runs.
 */
public final class InsetsApplier implements Function1 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ InsetsApplier(int i) {
        this.$r8$classId = i;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch ($r8$classId) {
            case 0: {
                ClickAction clickAction = (ClickAction) obj;
                Intrinsics.checkParameter("enum", clickAction);
                // Returns the function mapped to the selected click action.
                return clickAction.mapFunction;
            }
            case 1: {
                InsetsBuilder insetsBuilder = (InsetsBuilder) obj;
                KProperty[] kPropertyArr = MainConfigFragment.$$delegatedProperties;
                Intrinsics.checkParameter("$this$applyInsetter", insetsBuilder);
                // Cases 1, 2 and 6 each install the type configuration of a matching case; 253 is
                // the default-argument mask passed through unchanged.
                InsetsBuilder.apply$default(insetsBuilder, new InsetsApplier(3), 253);
                return unit;
            }
            case 2: {
                InsetsBuilder insetsBuilder2 = (InsetsBuilder) obj;
                KProperty[] kPropertyArr2 = MainConfigFragment.$$delegatedProperties;
                Intrinsics.checkParameter("$this$applyInsetter", insetsBuilder2);
                InsetsBuilder.apply$default(insetsBuilder2, new InsetsApplier(4), 253);
                return unit;
            }
            case 3: {
                InsetsTypeBuilder insetsTypeBuilder = (InsetsTypeBuilder) obj;
                KProperty[] kPropertyArr3 = MainConfigFragment.$$delegatedProperties;
                Intrinsics.checkParameter("$this$type", insetsTypeBuilder);
                InsetsTypeBuilder.configure(insetsTypeBuilder);
                return unit;
            }
            case 4: {
                InsetsTypeBuilder insetsTypeBuilder2 = (InsetsTypeBuilder) obj;
                KProperty[] kPropertyArr4 = MainConfigFragment.$$delegatedProperties;
                Intrinsics.checkParameter("$this$type", insetsTypeBuilder2);
                InsetsTypeBuilder.configure(insetsTypeBuilder2);
                return unit;
            }
            case 5: {
                InsetsBuilder insetsBuilder3 = (InsetsBuilder) obj;
                int i = EditorTabbedActivity.$r8$clinit;
                Intrinsics.checkParameter("$this$applyInsetter", insetsBuilder3);
                // Inset type mask chosen by the inlined default-argument flags.
                int types;
                // The test is on constants, so types is always 2 here; 130 is never chosen.
                if (((0xdd & 0x20) != 0 ? 0 : 1) != 0) {
                    types = 130;
                } else {
                    types = 2;
                }
                // Unreachable with the current constants, but kept so a zero mask fails instead of
                // applying no insets.
                if (types == 0) {
                    throw new IllegalArgumentException("A type is required");
                }
                InsetsTypeBuilder typeBuilder = new InsetsTypeBuilder(types, insetsBuilder3.state);
                int i2 = EditorTabbedActivity.$r8$clinit;
                InsetsTypeBuilder.configure(typeBuilder);
                // The builder state is copied back so the configured type takes effect on the
                // outer builder.
                insetsBuilder3.state = typeBuilder.state;
                return unit;
            }
            case 6: {
                InsetsBuilder insetsBuilder4 = (InsetsBuilder) obj;
                KProperty[] kPropertyArr6 = IxvaNixFragment.$$delegatedProperties;
                Intrinsics.checkParameter("$this$applyInsetter", insetsBuilder4);
                InsetsBuilder.apply$default(insetsBuilder4, new InsetsApplier(7), 253);
                return unit;
            }
            default: {
                InsetsTypeBuilder insetsTypeBuilder4 = (InsetsTypeBuilder) obj;
                KProperty[] kPropertyArr7 = IxvaNixFragment.$$delegatedProperties;
                Intrinsics.checkParameter("$this$type", insetsTypeBuilder4);
                InsetsTypeBuilder.configure(insetsTypeBuilder4);
                return unit;
            }
        }
    }
}
