// Stand-in for EasyPermissions 2.0 (@AfterPermissionGranted): the members this app calls, written from its callers.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method to run again once the permissions of the request code are granted. A marker only
 * here: the app forwards no permission results to EasyPermissions, so nothing calls the method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
