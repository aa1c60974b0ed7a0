/*
 * One Function1 class that serves several insetter configuration blocks and one enum mapper,
 * picking its behaviour from $r8$classId. Id 0 maps a ClickAction to its value. Ids 1, 2 and 6
 * configure an InsetterDsl with a single type flag and hand the nested block to a fresh instance
 * with id 3, 4 or 7; ids 3 and 4, and every id not listed (7 included), call padding(false) on the
 * type builder. Id 5 builds the type builder by hand instead of through type(). Every insetter
 * branch returns Unit.
 */
package app.config;

import app.functions.Function1;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.jvm.internal.Intrinsics;
import sk.quarofen.worldclock.base.data.ClickAction;
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabbedActivity;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import sk.quarofen.worldclock.config.ui.features.ixvanix.system.IxvaNixFragment;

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
                // A null argument throws here, before getValue is reached.
                Intrinsics.checkNotNullParameter(clickAction, "enum");
                return clickAction.getValue();
            }
            case 1: {
                InsetterDsl insetsBuilder = (InsetterDsl) obj;
                KProperty[] kPropertyArr = MainConfigFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(insetsBuilder, "$this$applyInsetter");
                // Only the second of the eight type flags is set; the nested block, id 3,
                // configures that type.
                insetsBuilder.type(false, true, false, false, false, false, false, false, (kotlin.jvm.functions.Function1) new InsetsApplier(3));
                return unit;
            }
            case 2: {
                InsetterDsl insetsBuilder2 = (InsetterDsl) obj;
                KProperty[] kPropertyArr2 = MainConfigFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(insetsBuilder2, "$this$applyInsetter");
                // Same setup as id 1, but the nested block is id 4.
                insetsBuilder2.type(false, true, false, false, false, false, false, false, (kotlin.jvm.functions.Function1) new InsetsApplier(4));
                return unit;
            }
            case 3: {
                InsetterApplyTypeDsl insetsTypeBuilder = (InsetterApplyTypeDsl) obj;
                KProperty[] kPropertyArr3 = MainConfigFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(insetsTypeBuilder, "$this$type");
                // The single padding(false) call is all this block configures for the type.
                insetsTypeBuilder.padding(false);
                return unit;
            }
            case 4: {
                InsetterApplyTypeDsl insetsTypeBuilder2 = (InsetterApplyTypeDsl) obj;
                KProperty[] kPropertyArr4 = MainConfigFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(insetsTypeBuilder2, "$this$type");
                insetsTypeBuilder2.padding(false);
                return unit;
            }
            case 5: {
                InsetterDsl insetsBuilder3 = (InsetterDsl) obj;
                int i = EditorTabbedActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(insetsBuilder3, "$this$applyInsetter");
                // Inset type mask chosen by the inlined default-argument flags.
                int types;
                // 0xdd is binary 11011101, so its 0x20 bit is clear, the test yields 1, and types
                // is set to 130.
                if (((0xdd & 0x20) != 0 ? 0 : 1) != 0) {
                    types = 130;
                } else {
                    types = 2;
                }
                if (types == 0) {
                    throw new IllegalArgumentException("A type is required");
                }
                // The type builder starts from the insetter's current builder, so earlier settings
                // carry over.
                InsetterApplyTypeDsl typeBuilder = new InsetterApplyTypeDsl(types, insetsBuilder3.getBuilder$insetter());
                int i2 = EditorTabbedActivity.$r8$clinit;
                typeBuilder.padding(false);
                // Writing the builder back is what makes the padding setting part of this
                // insetter; without it the change would stay on the local type builder.
                insetsBuilder3.setBuilder$insetter(typeBuilder.getBuilder$insetter());
                return unit;
            }
            case 6: {
                InsetterDsl insetsBuilder4 = (InsetterDsl) obj;
                KProperty[] kPropertyArr6 = IxvaNixFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(insetsBuilder4, "$this$applyInsetter");
                // Configures the IxvaNixFragment insetter the same way as id 1, with id 7 as the
                // nested block, which lands in the default branch.
                insetsBuilder4.type(false, true, false, false, false, false, false, false, (kotlin.jvm.functions.Function1) new InsetsApplier(7));
                return unit;
            }
            default: {
                InsetterApplyTypeDsl insetsTypeBuilder4 = (InsetterApplyTypeDsl) obj;
                KProperty[] kPropertyArr7 = IxvaNixFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(insetsTypeBuilder4, "$this$type");
                insetsTypeBuilder4.padding(false);
                return unit;
            }
        }
    }
}
