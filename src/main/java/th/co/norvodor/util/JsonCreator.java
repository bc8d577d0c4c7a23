/*
 * Declares an empty public class with no fields or methods.
 */
package th.co.norvodor.util;

public class JsonCreator {

}
