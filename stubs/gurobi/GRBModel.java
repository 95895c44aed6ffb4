// Stands in for Gurobi's Java library, only with the members that
// Gurobisalo calls, written from those callers. The model is kept as an
// ojAlgo ExpressionsBasedModel, and ojAlgo solves it.
package gurobi;

import org.ojalgo.optimisation.Expression;
import org.ojalgo.optimisation.ExpressionsBasedModel;
import org.ojalgo.optimisation.Optimisation;
import org.ojalgo.optimisation.Variable;

public class GRBModel {

    private final ExpressionsBasedModel model = new ExpressionsBasedModel();
    private int modelSense = GRB.MINIMIZE;
    private Optimisation.Result result;

    /**
     * The env is ignored, unlike Gurobi, which builds the model in it.
     */
    public GRBModel(GRBEnv env) {
    }

    public GRBVar addVar(double lb, double ub, double obj, char vtype, String name) {
        Variable var = model.addVariable(name).lower(lb).upper(ub).weight(obj);
        var.integer(vtype == GRB.BINARY || vtype == GRB.INTEGER);
        return new GRBVar(this, var);
    }

    /** Variables and constraints are in the model as soon as they are added. */
    public void update() {
    }

    public void addConstr(GRBLinExpr lhsExpr, char sense, double rhs, String name) {
        addConstr(lhsExpr, sense, new GRBLinExpr(), rhs);
    }

    public void addConstr(GRBLinExpr lhsExpr, char sense, GRBLinExpr rhsExpr, String name) {
        addConstr(lhsExpr, sense, rhsExpr, 0.0);
    }

    // Constraints are not keyed by name: the program gives many the same one.
    private void addConstr(GRBLinExpr lhsExpr, char sense, GRBLinExpr rhsExpr, double rhs) {
        Expression expr = model.addExpression();
        lhsExpr.addTo(expr, 1.0);
        rhsExpr.addTo(expr, -1.0);
        switch (sense) {
            case GRB.LESS_EQUAL:
                expr.upper(rhs);
                break;
            case GRB.GREATER_EQUAL:
                expr.lower(rhs);
                break;
            case GRB.EQUAL:
                expr.level(rhs);
                break;
        }
    }

    public void set(GRB.IntAttr attr, int value) throws GRBException {
        checkAttr(attr.toString(), 0);
        // Stores any int attribute's value as the sense, unlike Gurobi.
        modelSense = value;
    }

    public void optimize() {
        result = modelSense == GRB.MAXIMIZE ? model.maximise() : model.minimise();
    }

    public double[] get(GRB.DoubleAttr attr, GRBVar[] vars) throws GRBException {
        checkAttr(attr.toString(), 1);
        double[] values = new double[vars.length];
        for (int k = 0; k < vars.length; k++) {
            values[k] = value(vars[k]);
        }
        return values;
    }

    public double[][][] get(GRB.DoubleAttr attr, GRBVar[][][] vars) throws GRBException {
        double[][][] values = new double[vars.length][][];
        for (int k = 0; k < vars.length; k++) {
            values[k] = new double[vars[k].length][];
            for (int l = 0; l < vars[k].length; l++) {
                values[k][l] = get(attr, vars[k][l]);
            }
        }
        return values;
    }

    public void dispose() {
        model.dispose();
    }

    /** The variable's value (attribute X) in the solution of the last optimize(). */
    double value(GRBVar var) throws GRBException {
        if (result == null || !result.getState().isFeasible()) {
            throw new GRBException("No solution available", GRB.ERROR_DATA_NOT_AVAILABLE);
        }
        double x = result.doubleValue(model.indexOf(var.variable));
        // Rounded for integer variables, unlike Gurobi, which returns the solver's value.
        return var.variable.isInteger() ? Math.rint(x) : x;
    }

    // There is no native model behind the stand-in: its handle is 0.
    private void checkAttr(String attrName, int size) throws GRBException {
        int error = GRB.checkattrsize(0, attrName, size);
        if (error != 0) {
            throw new GRBException("Unable to use attribute '" + attrName + "'", error);
        }
    }
}
