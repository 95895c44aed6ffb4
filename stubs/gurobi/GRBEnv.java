// Stands in for Gurobi's Java library, only with the members that
// Gurobisalo calls, written from those callers. No licence is read:
// GRBModel hands the solving to ojAlgo.
package gurobi;

public class GRBEnv {

    /**
     * Does nothing here, unlike Gurobi, which frees the environment.
     */
    public void dispose() {
    }
}
