// Stands in for Gurobi's Java library, only with the members that
// Gurobisalo calls, written from those callers.
package gurobi;

import java.util.ArrayList;
import java.util.List;

import org.ojalgo.optimisation.Expression;

public class GRBLinExpr {

    private final List<Double> coeffs = new ArrayList<>();
    private final List<GRBVar> vars = new ArrayList<>();

    public void addTerm(double coeff, GRBVar var) {
        coeffs.add(coeff);
        vars.add(var);
    }

    /** The value of the expression in the solution of the last optimize(). */
    public double getValue() throws GRBException {
        double value = 0.0;
        for (int k = 0; k < vars.size(); k++) {
            value += coeffs.get(k) * vars.get(k).model.value(vars.get(k));
        }
        return value;
    }

    /** Adds factor times each term to an ojAlgo expression. */
    void addTo(Expression expr, double factor) {
        for (int k = 0; k < vars.size(); k++) {
            expr.add(vars.get(k).variable, factor * coeffs.get(k));
        }
    }
}
