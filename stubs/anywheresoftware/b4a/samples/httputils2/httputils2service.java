// Stand-in for the HttpUtils2 service of Basic4Android: the app only declares a field of this type.
package anywheresoftware.b4a.samples.httputils2;

/**
 * This stub has no members, unlike the real service.
 */
public class httputils2service {
}
