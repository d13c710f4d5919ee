// Stand-in for the platform's marker that publishes a class to its scripting language.
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PublishInGosu {
}
