package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Nullness marker, the same as androidx.annotation.NonNull: the element it marks is never null.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NonNull2 {
}
