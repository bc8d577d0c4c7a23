/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package th.co.norvodor.wsclient.test;

public class test {
}
