// Stands in for Gurobi's Java library, only with the members that
// Gurobisalo calls, written from those callers.
package gurobi;

public class GRBException extends Exception {

    private final int errorCode;

    public GRBException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
