/*
 * Holds constant values shared across the screens, reached statically without an instance.
 */
package mentor.util;

/**
 * Shared constant values of the screens.
 */
public class Constants {

    public static final String EMPTY = "";
}
