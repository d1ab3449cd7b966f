// Stand-in for the in-house cn.zero.android.common library (not served by any registry): marks the method
// to run when the runtime permission request with this code is denied (read by reflection).
package cn.zero.android.common.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionFail {
    int requestCode();
}
