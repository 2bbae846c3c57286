// Stand-in for the DateUtils module of Basic4Android: the app only declares a field of this type.
package b4a.example;

/**
 * This stub has no members, unlike the real module.
 */
public class dateutils {
}
