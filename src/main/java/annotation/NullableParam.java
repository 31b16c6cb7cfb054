package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Nullness marker, the same as androidx.annotation.Nullable: the element it marks may be null.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NullableParam {
}
