// Stands in for Gurobi's Java library, only with the member that
// GRB.checkattrsize calls, written from that caller. There is no native
// library behind it: it knows the attributes that the stand-in serves.
package gurobi;

class GurobiJni {

    /**
     * Fills info with the attribute's data type (1 int, 2 double), its size
     * (0 model-wide, 1 one value per variable) and whether it can be set.
     */
    static int getattrinfo(long model, String attrName, int[] info) {
        // The model handle is ignored, unlike the native call.
        switch (attrName) {
            case "X":
                info[0] = 2;
                info[1] = 1;
                info[2] = 0;
                return 0;
            case "ModelSense":
                info[0] = 1;
                info[1] = 0;
                info[2] = 1;
                return 0;
            default:
                return GRB.ERROR_UNKNOWN_ATTRIBUTE;
        }
    }
}
