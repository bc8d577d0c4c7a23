/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package th.co.norvodor.model.bean;

public class MstTypeoTypeMethodBean {}
