/*
 * Collects the integer, character and double codes, plus the enums, that the solver API calls
 * exchange, along with one helper method. Gurobisalo passes BINARY as a variable type, LESS_EQUAL
 * and EQUAL as constraint senses, IntAttr.ModelSense with MAXIMIZE, and DoubleAttr.X to read
 * results. The nested classes Status, Callback and Error restate the prefixed top-level numbers
 * under shorter names, so both spellings give the same value and must change together.
 * checkattrsize is the only method; it compares an attribute size reported through GurobiJni
 * against an expected size.
 */
package gurobi;

public class GRB {

    /**
     * Package-private and a compile-time constant; because it is final and false, code guarded by
     * it is never executed.
     */
    static final boolean debug = false;

  /**
   * Optimization status codes.
   */

    public static final int LOADED = 1;
    /**
     * Status codes run consecutively from 1 (LOADED) to 13 (SUBOPTIMAL) with no gaps, and the same
     * numbers appear in nested Status, e.g. GRB.OPTIMAL and GRB.Status.OPTIMAL are both 2.
     */
    public static final int OPTIMAL = 2;
    public static final int INFEASIBLE = 3;
    public static final int INF_OR_UNBD = 4;
    public static final int UNBOUNDED = 5;
    public static final int CUTOFF = 6;
    public static final int ITERATION_LIMIT = 7;
    public static final int NODE_LIMIT = 8;
    public static final int TIME_LIMIT = 9;
    public static final int SOLUTION_LIMIT = 10;
    public static final int INTERRUPTED = 11;
    public static final int NUMERIC = 12;
    public static final int SUBOPTIMAL = 13;

  /**
   * Basis status values.
   */

    public static final int BASIC = 0;
    /**
     * BASIC is 0 and every other basis status is negative, so a test for zero separates basic from
     * the three other states.
     */
    public static final int NONBASIC_LOWER = -1;
    public static final int NONBASIC_UPPER = -2;
    public static final int SUPERBASIC = -3;

  /**
   * Constraint senses.
   */

    public static final char LESS_EQUAL = '<';
    /**
     * Senses are single characters. Gurobisalo passes LESS_EQUAL for its one-per-slot and
     * permission rows, and EQUAL for the rows that tie an element's slot count to its Y variable.
     */
    public static final char GREATER_EQUAL = '>';
    public static final char EQUAL = '=';

  /**
   * Variable types.
   */

    public static final char CONTINUOUS = 'C';
    /**
     * Type codes are characters, not ints; Gurobisalo creates all of its X and Y variables with
     * BINARY and bounds 0 to 1.
     */
    public static final char BINARY = 'B';
    public static final char INTEGER = 'I';
    public static final char SEMICONT = 'S';
    public static final char SEMIINT = 'N';

  /**
   * Objective sense.
   */

    public static final int MINIMIZE = 1;
    /**
     * The two senses differ only in sign, 1 and -1. Gurobisalo stores MAXIMIZE in
     * IntAttr.ModelSense, so its objective, the sum of C[v]*Y[v], is maximized.
     */
    public static final int MAXIMIZE = -1;

  /**
   * SOS type.
   */

    public static final int SOS_TYPE1 = 1;
    public static final int SOS_TYPE2 = 2;

  /**
   * Limits.
   */

    public static final double INFINITY   = 1.0e100;
    /**
     * UNDEFINED is ten times INFINITY, so the two markers never collide, and UNDEFINED compares
     * greater than any value set to INFINITY.
     */
    public static final double UNDEFINED  = 1.0e101;

  /**
   * Callback codes.
   */

    public static final int CB_POLLING = 0;
    /**
     * Callback codes form two layers: stage codes 0 to 7, then per-stage detail codes whose
     * thousands digit is the stage, e.g. MIP is 3 and its details run 3000 to 3006. PRESOLVE and
     * SIMPLEX details start at x000, while MIPSOL, MIPNODE, MESSAGE and BARRIER details start at
     * x001.
     */
    public static final int CB_PRESOLVE = 1;
    public static final int CB_SIMPLEX = 2;
    public static final int CB_MIP = 3;
    public static final int CB_MIPSOL = 4;
    public static final int CB_MIPNODE = 5;
    public static final int CB_MESSAGE = 6;
    public static final int CB_BARRIER = 7;

    public static final int CB_PRE_COLDEL = 1000;
    public static final int CB_PRE_ROWDEL = 1001;
    public static final int CB_PRE_SENCHG = 1002;
    public static final int CB_PRE_BNDCHG = 1003;
    public static final int CB_PRE_COECHG = 1004;

    public static final int CB_SPX_ITRCNT = 2000;
    public static final int CB_SPX_OBJVAL = 2001;
    public static final int CB_SPX_PRIMINF = 2002;
    public static final int CB_SPX_DUALINF = 2003;
    public static final int CB_SPX_ISPERT = 2004;

    public static final int CB_MIP_OBJBST = 3000;
    public static final int CB_MIP_OBJBND = 3001;
    public static final int CB_MIP_NODCNT = 3002;
    public static final int CB_MIP_SOLCNT = 3003;
    public static final int CB_MIP_CUTCNT = 3004;
    public static final int CB_MIP_NODLFT = 3005;
    public static final int CB_MIP_ITRCNT = 3006;

    public static final int CB_MIPSOL_SOL = 4001;
    public static final int CB_MIPSOL_OBJ = 4002;
    public static final int CB_MIPSOL_OBJBST = 4003;
    public static final int CB_MIPSOL_OBJBND = 4004;
    public static final int CB_MIPSOL_NODCNT = 4005;
    public static final int CB_MIPSOL_SOLCNT = 4006;

    public static final int CB_MIPNODE_STATUS = 5001;
    public static final int CB_MIPNODE_REL = 5002;
    public static final int CB_MIPNODE_OBJBST = 5003;
    public static final int CB_MIPNODE_OBJBND = 5004;
    public static final int CB_MIPNODE_NODCNT = 5005;
    public static final int CB_MIPNODE_SOLCNT = 5006;

    public static final int CB_MSG_STRING = 6001;
    /**
     * CB_RUNTIME carries no stage prefix but sits in the 6000 range, next to CB_MSG_STRING.
     */
    public static final int CB_RUNTIME = 6002;

    public static final int CB_BARRIER_ITRCNT = 7001;
    public static final int CB_BARRIER_PRIMOBJ = 7002;
    public static final int CB_BARRIER_DUALOBJ = 7003;
    public static final int CB_BARRIER_PRIMINF = 7004;
    public static final int CB_BARRIER_DUALINF = 7005;
    public static final int CB_BARRIER_COMPL = 7006;

  /**
   * Error codes.
   */

    public static final int ERROR_OUT_OF_MEMORY = 10001;
    /**
     * Errors from 10001 to 10021 are consecutive; checkattrsize below returns
     * ERROR_INVALID_ARGUMENT, 10003, when a size check fails. QCP_EQUALITY_CONSTRAINT lacks the
     * ERROR_ prefix but belongs to the same run.
     */
    public static final int ERROR_NULL_ARGUMENT = 10002;
    public static final int ERROR_INVALID_ARGUMENT = 10003;
    public static final int ERROR_UNKNOWN_ATTRIBUTE = 10004;
    public static final int ERROR_DATA_NOT_AVAILABLE = 10005;
    public static final int ERROR_INDEX_OUT_OF_RANGE = 10006;
    public static final int ERROR_UNKNOWN_PARAMETER = 10007;
    public static final int ERROR_VALUE_OUT_OF_RANGE = 10008;
    public static final int ERROR_NO_LICENSE = 10009;
    public static final int ERROR_SIZE_LIMIT_EXCEEDED = 10010;
    public static final int ERROR_CALLBACK = 10011;
    public static final int ERROR_FILE_READ = 10012;
    public static final int ERROR_FILE_WRITE = 10013;
    public static final int ERROR_NUMERIC = 10014;
    public static final int ERROR_IIS_NOT_INFEASIBLE = 10015;
    public static final int ERROR_NOT_FOR_MIP = 10016;
    public static final int ERROR_OPTIMIZATION_IN_PROGRESS = 10017;
    public static final int ERROR_DUPLICATES = 10018;
    public static final int ERROR_NODEFILE = 10019;
    public static final int ERROR_Q_NOT_PSD = 10020;
    public static final int QCP_EQUALITY_CONSTRAINT = 10021;

    /**
     * A separate block starting at 20001, kept apart from the 10001 run above.
     */
    public static final int ERROR_NOT_IN_MODEL = 20001;
    public static final int ERROR_FAILED_TO_CREATE_MODEL = 20002;
    public static final int ERROR_INTERNAL = 20003;

  /**
   * CUTS parameter values.
   */

    public static final int CUTS_AUTO = -1;
    /**
     * AUTO is -1, so the explicit cut settings run upward from 0 (OFF) to 3; METHOD below uses the
     * same -1 convention.
     */
    public static final int CUTS_OFF = 0;
    public static final int CUTS_CONSERVATIVE = 1;
    public static final int CUTS_AGGRESSIVE = 2;
    public static final int CUTS_VERYAGGRESSIVE = 3;

  /**
   * METHOD parameter values.
   */

    public static final int METHOD_AUTO = -1;
    /**
     * The explicit methods run from 0 to 4, after AUTO at -1.
     */
    public static final int METHOD_PRIMAL = 0;
    public static final int METHOD_DUAL = 1;
    public static final int METHOD_BARRIER = 2;
    public static final int METHOD_CONCURRENT = 3;
    public static final int METHOD_DETERMINISTIC_CONCURRENT = 4;

  /**
   * BARORDER parameter values.
   */

    public static final int BARORDER_AUTOMATIC = 0;
    /**
     * Unlike CUTS and METHOD, the automatic choice here is 0, not -1, so 0 must not be read as
     * off.
     */
    public static final int BARORDER_AMD = 1;
    public static final int BARORDER_NESTEDDISSECTION  = 2;

  /**
   * FEASRELAX relaxtype parameter values.
   */

    public static final int FEASRELAX_LINEAR = 0;
    /**
     * Relaxation types are numbered 0 to 2, with no automatic value.
     */
    public static final int FEASRELAX_QUADRATIC = 1;
    public static final int FEASRELAX_CARDINALITY = 2;

  /**
   * Enumerations
   */

    public enum DoubleParam {
        /**
         * The enums below carry no values, only names. A constant's ordinal is its position, so
         * inserting or reordering entries shifts the ordinal of every later entry, while code that
         * refers to entries by name is unaffected.
         */
        Cutoff,
        IterationLimit,
        NodeLimit,
        TimeLimit,
        FeasibilityTol,
        IntFeasTol,
        MarkowitzTol,
        MIPGap,
        MIPGapAbs,
        OptimalityTol,
        PerturbValue,
        Heuristics,
        ObjScale,
        NodefileStart,
        BarConvTol,
        BarQCPConvTol,
        PSDTol,
        ImproveStartGap,
        ImproveStartTime,
        FeasRelaxBigM
    };

    /**
     * As with the other enums, adding an entry at the end keeps every existing ordinal unchanged.
     */
    public enum IntParam {
        SolutionLimit,
        Method,
        LPMethod,
        ScaleFlag,
        SimplexPricing,
        Quad,
        NormAdjust,
        Sifting,
        SiftMethod,
        SubMIPNodes,
        VarBranch,
        Cuts,
        CliqueCuts,
        CoverCuts,
        FlowCoverCuts,
        FlowPathCuts,
        GUBCoverCuts,
        ImpliedCuts,
        MIPSepCuts,
        MIRCuts,
        ModKCuts,
        ZeroHalfCuts,
        NetworkCuts,
        SubMIPCuts,
        CutAggPasses,
        CutPasses,
        GomoryPasses,
        NodeMethod,
        Presolve,
        Aggregate,
        IISMethod,
        DisplayInterval,
        OutputFlag,
        PreCrush,
        PreDepRow,
        PreMIQPMethod,
        PrePasses,
        Threads,
        BarIterLimit,
        Crossover,
        CrossoverBasis,
        BarCorrectors,
        BarOrder,
        PumpPasses,
        RINS,
        Symmetry,
        MIPFocus,
        AggFill,
        PreDual,
        SolutionNumber,
        MinRelNodes,
        ZeroObjNodes,
        BranchDir,
        InfUnbdInfo,
        DualReductions,
        BarHomogeneous,
        PreQLinearize,
        MIQCPMethod,
        QCPDual,
	LogToConsole,
        PreSparsify
    };

    public enum StringParam {
        LogFile,
        NodefileDir,
        ResultFile,
        Dummy
    };

    /**
     * Gurobisalo sets ModelSense, using the MAXIMIZE value from the objective-sense constants
     * above, before calling optimize.
     */
    public enum IntAttr {
        NumConstrs,
        NumVars,
        NumSOS,
        NumQConstrs,
        NumNZs,
        NumQNZs,
        NumQCNZs,
        NumIntVars,
        NumBinVars,
        ModelSense,
        IsMIP,
        IsQP,
        IsQCP,
        Status,
        SolCount,
        BarIterCount,
        VBasis,
        CBasis,
        BranchPriority,
        BoundVioIndex,
        BoundSVioIndex,
        ConstrVioIndex,
        ConstrSVioIndex,
        ConstrResidualIndex,
        ConstrSResidualIndex,
        DualVioIndex,
        DualSVioIndex,
        DualResidualIndex,
        DualSResidualIndex,
        ComplVioIndex,
        IntVioIndex,
        IISMinimal,
        IISLB,
        IISUB,
        IISConstr,
        IISSOS,
        IISQConstr
    };

    public enum CharAttr {
        VType,
        Sense,
        QCSense
    };

    /**
     * Gurobisalo reads X after optimize for both a three-dimensional and a one-dimensional array
     * of variables, and gets back double arrays of the same shapes.
     */
    public enum DoubleAttr {
        Runtime,
        ObjCon,
        LB,
        UB,
        Obj,
        Start,
        RHS,
        QCRHS,
        MaxCoeff,
        MinCoeff,
        MaxBound,
        MinBound,
        MaxObjCoeff,
        MinObjCoeff,
        MaxRHS,
        MinRHS,
        ObjVal,
        ObjBound,
        IterCount,
        NodeCount,
        X,
        RC,
        Pi,
        QCPi,
        Slack,
        QCSlack,
        BoundVio,
        BoundSVio,
        BoundVioSum,
        BoundSVioSum,
        ConstrVio,
        ConstrSVio,
        ConstrVioSum,
        ConstrSVioSum,
        ConstrResidual,
        ConstrSResidual,
        ConstrResidualSum,
        ConstrSResidualSum,
        DualVio,
        DualSVio,
        DualVioSum,
        DualSVioSum,
        DualResidual,
        DualSResidual,
        DualResidualSum,
        DualSResidualSum,
        ComplVio,
        ComplVioSum,
        IntVio,
        IntVioSum,
        Kappa,
        KappaExact,
        SAObjLow,
        SAObjUp,
        SALBLow,
        SALBUp,
        SARHSLow,
        SAUBLow,
        SAUBUp,
        SARHSUp,
        Xn,
        FarkasProof,
        FarkasDual,
        UnbdRay,
        PStart,
        DStart
    };

    public enum StringAttr {
        ModelName,
        VarName,
        ConstrName,
        QCName
    };

    /**
     * An inner, non-static class, yet its static final int fields are compile-time constants,
     * which Java allows, so GRB.Status.OPTIMAL is read without any instance. Each value equals the
     * top-level status constant of the same name.
     */
    public class Status {

      public static final int LOADED = 1;
      public static final int OPTIMAL = 2;
      public static final int INFEASIBLE = 3;
      public static final int INF_OR_UNBD = 4;
      public static final int UNBOUNDED = 5;
      public static final int CUTOFF = 6;
      public static final int ITERATION_LIMIT = 7;
      public static final int NODE_LIMIT = 8;
      public static final int TIME_LIMIT = 9;
      public static final int SOLUTION_LIMIT = 10;
      public static final int INTERRUPTED = 11;
      public static final int NUMERIC = 12;
      public static final int SUBOPTIMAL = 13;

    }

    /**
     * Same numbers as the CB_ constants without the prefix, e.g. Callback.MIPSOL_OBJ and
     * CB_MIPSOL_OBJ are both 4002.
     */
    public class Callback {

      public static final int POLLING = 0;
      public static final int PRESOLVE = 1;
      public static final int SIMPLEX = 2;
      public static final int MIP = 3;
      public static final int MIPSOL = 4;
      public static final int MIPNODE = 5;
      public static final int MESSAGE = 6;
      public static final int BARRIER = 7;
      public static final int PRE_COLDEL = 1000;
      public static final int PRE_ROWDEL = 1001;
      public static final int PRE_SENCHG = 1002;
      public static final int PRE_BNDCHG = 1003;
      public static final int PRE_COECHG = 1004;
      public static final int SPX_ITRCNT = 2000;
      public static final int SPX_OBJVAL = 2001;
      public static final int SPX_PRIMINF = 2002;
      public static final int SPX_DUALINF = 2003;
      public static final int SPX_ISPERT = 2004;
      public static final int MIP_OBJBST = 3000;
      public static final int MIP_OBJBND = 3001;
      public static final int MIP_NODCNT = 3002;
      public static final int MIP_SOLCNT = 3003;
      public static final int MIP_CUTCNT = 3004;
      public static final int MIP_NODLFT = 3005;
      public static final int MIP_ITRCNT = 3006;
      public static final int MIPSOL_SOL = 4001;
      public static final int MIPSOL_OBJ = 4002;
      public static final int MIPSOL_OBJBST = 4003;
      public static final int MIPSOL_OBJBND = 4004;
      public static final int MIPSOL_NODCNT = 4005;
      public static final int MIPSOL_SOLCNT = 4006;
      public static final int MIPNODE_STATUS = 5001;
      public static final int MIPNODE_REL = 5002;
      public static final int MIPNODE_OBJBST = 5003;
      public static final int MIPNODE_OBJBND = 5004;
      public static final int MIPNODE_NODCNT = 5005;
      public static final int MIPNODE_SOLCNT = 5006;
      public static final int MSG_STRING = 6001;
      public static final int RUNTIME = 6002; 
      public static final int BARRIER_ITRCNT = 7001;
      public static final int BARRIER_PRIMOBJ = 7002;
      public static final int BARRIER_DUALOBJ = 7003;
      public static final int BARRIER_PRIMINF = 7004;
      public static final int BARRIER_DUALINF = 7005;
      public static final int BARRIER_COMPL = 7006;

    }

    /**
     * Same numbers as the ERROR_ constants with the prefix dropped, except ERROR_Q_NOT_PSD and
     * QCP_EQUALITY_CONSTRAINT, which keep their top-level names. Inside GRB, the simple name Error
     * means this class, not java.lang.Error.
     */
    public class Error {

      public static final int OUT_OF_MEMORY = 10001;
      public static final int NULL_ARGUMENT = 10002;
      public static final int INVALID_ARGUMENT = 10003;
      public static final int UNKNOWN_ATTRIBUTE = 10004;
      public static final int DATA_NOT_AVAILABLE = 10005;
      public static final int INDEX_OUT_OF_RANGE = 10006;
      public static final int UNKNOWN_PARAMETER = 10007;
      public static final int VALUE_OUT_OF_RANGE = 10008;
      public static final int NO_LICENSE = 10009;
      public static final int SIZE_LIMIT_EXCEEDED = 10010;
      public static final int CALLBACK = 10011;
      public static final int FILE_READ = 10012;
      public static final int FILE_WRITE = 10013;
      public static final int NUMERIC = 10014;
      public static final int IIS_NOT_INFEASIBLE = 10015;
      public static final int NOT_FOR_MIP = 10016;
      public static final int OPTIMIZATION_IN_PROGRESS = 10017;
      public static final int DUPLICATES = 10018;
      public static final int NODEFILE = 10019;
      public static final int ERROR_Q_NOT_PSD = 10020;
      public static final int QCP_EQUALITY_CONSTRAINT = 10021;
      public static final int NOT_IN_MODEL = 20001;  
      public static final int FAILED_TO_CREATE_MODEL = 20002;  
      public static final int INTERNAL = 20003;

    }

    /**
     * Returns 0 when the attribute's size matches size, the nonzero code from
     * GurobiJni.getattrinfo when that call fails, and ERROR_INVALID_ARGUMENT on a size mismatch.
     * The handle and the name are passed through unchanged.
     */
    static int checkattrsize(long modelHandle,
                             String attrName,
                             int size) {

        // Three slots are handed to getattrinfo, and only the second is read afterwards, as the
        // attribute's size.
        int[] args = new int[3];
        int error = 0;

        error = GurobiJni.getattrinfo(modelHandle, attrName, args);
        // The size check runs only when the lookup succeeded, so a failing lookup's code is
        // returned untouched. For example, size 5 with args[1] equal to 5 gives 0, while args[1]
        // equal to 1 gives 10003.
        if (error == 0 && size != args[1]) {
            error = GRB.ERROR_INVALID_ARGUMENT;
        }
        return error;
    }
}
