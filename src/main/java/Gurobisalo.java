/*
 * Builds and solves a 0/1 model that assigns m elements to slots of h periods by d days, then
 * writes out the chosen grid. iniciarParam must run first: it sets m and fills the shared static
 * arrays R, C, Name and P, which size and parameterize every variable and constraint. main then
 * adds the X and Y variables, three constraint groups and a C-weighted objective on Y. It
 * maximizes that objective, then prints and saves the X and Y values.
 */
import gurobi.GRB;
import gurobi.GRBEnv;
import gurobi.GRBException;
import gurobi.GRBLinExpr;
import gurobi.GRBModel;
import gurobi.GRBVar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

//=========================  CLASE GUROBISALO  ===========================

public class Gurobisalo {
  
  // --- Level 0 Atributes------
  public static final int h = 8;
  /**
   * h periods per day and d days set the last two dimensions of P and varsX.
   */
  public static final int d = 5;

  // --- Direccion para archivos----
  private static final String ROUTE = "/tmp/";
  
  // --- Input definition---
  public static int m; 
  /**
   * R[v] is how many slots element v fills when installed; C[v] is its objective coefficient.
   */
  public static int[] R;
  public static int[] C;        
  public static String[] Name;
  /**
   * P[v][i][j] is 1 when element v may use period i of day j, and 0 otherwise.
   */
  public static int[][][] P;
  
       
  // ----- MAIN --------------------------------------------------------------------
  
  public static void main(String[] args) {
    try { 
      
      GRBEnv env   = new GRBEnv();
      GRBModel model = new GRBModel(env);
      
      iniciarParam(ROUTE+"data");

      
      int i, j, v;
      String st;
      
  // ----Definición de variables binarias
  // X_v^{Ti^Dj} (1 si el elemento v es asignado en el periodo Ti del día Dj)
  // Y_v (1 Si el elemento v está instalado)
      GRBVar[][][] varsX = new GRBVar[m][h][d];
      // Names read X_period_day_element, but the array is indexed [element][period][day], so
      // X_2_4_0 is varsX[0][2][4].
      for (i=0; i<h; i++)
        for (j=0; j<d; j++)
          for (v=0; v<m; v++) {
          st = "X_"+i+"_"+j+"_"+v;
            varsX[v][i][j] = model.addVar(0.0, 1.0, 0.0, GRB.BINARY, st);
          }
      
      //Función Objetivo
      GRBVar[] varsY  = new GRBVar[m];
      for (v=0; v<m; v++) {
        st = "Y_"+v;
          // C[v] is set as this variable's objective coefficient, so the objective is the sum of
          // C[v]*Y[v].
          varsY[v]  = model.addVar(0.0, 1.0, C[v], GRB.BINARY, st);
      }
      
        model.update();

  // --- Restriccion A ------------------
  //“No puede haber capacidad que genere más de un producto en el mismo periodo.”
        for (i=0; i<h; i++) 
          for (j=0; j<d; j++) {
            GRBLinExpr expr = new GRBLinExpr();
            
            for (v = 0; v < m ; v++)
                 expr.addTerm(1.0, varsX[v][i][j]); 
            
            st = "V_"+i+"_"+j;
            model.addConstr(expr, GRB.LESS_EQUAL, 1, st);
          }
  // Restricción B
  //Capacidad teórica
        for (v = 0; v < m ; v++) {
          
          GRBLinExpr expr = new GRBLinExpr();
          GRBLinExpr expRHS = new GRBLinExpr();
          
          expRHS.addTerm(R[v], varsY[v]);
          
          for (i=0; i<h; i++) 
            for (j=0; j<d; j++)
                 expr.addTerm(1.0, varsX[v][i][j]); 
            
            st = "N_"+v;
            // With Y=0, element v gets no slot; with Y=1 it gets exactly R[v] slots, so R[v]=3
            // forces three 1s among its X entries.
            model.addConstr(expr, GRB.EQUAL, expRHS, st);
        }
        
  //  Restriccion C: Disponibilidad según permisos de asignación
          
          for (v = 0; v < m ; v++)
            for (i=0; i<h; i++) 
              for (j=0; j<d; j++) {
                GRBLinExpr expr = new GRBLinExpr();
          
                expr.addTerm(1.0, varsX[v][i][j]);
                
                st = "P_"+v;
            // A 0 in the permission table forces that X to 0; all constraints of element v share
            // the name P_v.
            model.addConstr(expr, GRB.LESS_EQUAL, P[v][i][j] , st);
              }
        
  // ----Costo de capital de los elementos instalados
        
        GRBLinExpr costExpr = new GRBLinExpr();
        for (v = 0; v < m; v++)
           costExpr.addTerm(C[v], varsY[v]);
            
        //se actualiza el modelo con la función objetivo y restricciones
        model.update();
        

        // ---------OPTIMIZACION --------------------------------
        
        model.set(GRB.IntAttr.ModelSense, GRB.MAXIMIZE); //**ojo
        // Maximizing picks the highest-cost set of elements whose R[v] slots all fit in permitted,
        // non-overlapping cells.
        model.optimize();
     
        
        // If the solve ends without a solution, this read throws GRBException, which is handled
        // below before the result file is opened.
        double[][][] solution = model.get(GRB.DoubleAttr.X, varsX);

        
     //----- historial de datos de la solución------
        File route = new File(ROUTE);
        if (!route.exists()) { route.mkdirs();}
        File file = new File(route, "result");
        PrintWriter out = new PrintWriter(file);

        
        System.out.println( "OOOOOOOOO " + costExpr.getValue());
        
        
        for (j=0; j<d; j++) {
         System.out.println("D\ufffda: "+(j+1));
          for (i=0; i<h; i++) {
            System.out.print("\tHora "+(i+1));
            // Each row is day;hour, both 1-based, followed by one value per element, e.g.
            // 2;3;0.0;1.0.
            out.print((j+1)+";"+(i+1));
            for (v=0; v<m; v++) {
              System.out.print("\t"+solution[v][i][j]);
              out.print(";"+solution[v][i][j]);
            }
          System.out.println();
          out.println();
          }
        }
        
        
        double[] selected = model.get(GRB.DoubleAttr.X, varsY);
        
          System.out.print("\n\t");
           // The separator splits the grid rows from the final row of Y values, which are joined
           // by ; with no trailing separator.
           out.println("----------");
          for( v=0; v<m; v++ ) {
             System.out.print( "\t"+selected[v]  );
             out.print(selected[v]);
             if( v+1<m ) out.print(";");
          }
          
        out.close();
        model.dispose();
        env.dispose();
        
      } catch (GRBException e) {
        System.out.println("Error code: " + e.getErrorCode() + ". " + e.getMessage());
      }
      catch (IOException e) {
        System.out.println("IO Error");
      }
    }

    private static void iniciarParam(String path) throws IOException {
      try {
        BufferedReader in = new BufferedReader(new FileReader(new File(path)));
      
        String line = in.readLine();
        m = Integer.parseInt(line); 

        line = in.readLine(); 
        line = in.readLine();
        
        Name = new String[m];
        R = new int[m];
        C = new int[m];
       
        while (!line.equals("----------")) {
            String[] data = line.split(";");
            int k = Integer.parseInt(data[0]);

            Name[k] = data[1];
            C[k] = Integer.parseInt(data[2]);
            // For the record 2;Press;500;4, this gives C[2]=500 and R[2]=4.
            R[k] = Integer.parseInt(data[3]);
            

            System.out.println("Name[" + k + "] = " + Name[k]);
            System.out.println("R[" + k + "] = " + R[k]);
            System.out.println("C[" + k + "] = " + C[k]);
        line = in.readLine();
       
        }

        P = new int[m][h][d];
        for (int i=0; i<h; i++) 
          for (int j=0; j<d; j++) 
            for (int k=0; k<m; k++) P[k][i][j] = 0;
        
        line = in.readLine();
        while (line != null
            && !line.equals("----------")
            && !line.equals("")) {
          String[] data = line.split(";");
            int k = Integer.parseInt(data[0]);
            // These locals shadow the class d and h and hold 0-based indices: the record 2;3;5
            // sets P[2][4][2].
            int d = Integer.parseInt(data[1])-1;
            int h = Integer.parseInt(data[2])-1;

            System.out.println("P[" + k+"][" + h +"]["+ d +"]" + " = 1" );
            P[k][h][d] = 1;
        line = in.readLine();
        }
      } catch (NullPointerException e) {
        // Reached when the file ends before the first ---------- line. The method then returns
        // normally with the arrays partly filled and P never assigned.
        System.out.println("Houston we have a problem with the file");
      }
    }
}
