// Stands in for Gurobi's Java library, only with the members that
// Gurobisalo calls, written from those callers: a variable of a GRBModel,
// kept as an ojAlgo variable.
package gurobi;

import org.ojalgo.optimisation.Variable;

public class GRBVar {

    final GRBModel model;
    final Variable variable;

    GRBVar(GRBModel model, Variable variable) {
        this.model = model;
        this.variable = variable;
    }
}
