// Stand-in for the platform's method call handler: calls the method on an object.
package gw.lang.reflect;

public interface IMethodCallHandler {
  Object handleCall(Object target, Object... args);
}
