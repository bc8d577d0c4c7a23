/*
 * Declares two methods whose bodies are empty, so calling either does nothing.
 */
package th.co.norvodor.model.service;

public class StoredProcedureService {

    public void test() {
    }

    public static void main(String args) {
    }
}
