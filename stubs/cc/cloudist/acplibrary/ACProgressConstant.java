/*
 * Stand-in for the ACProgress dialog library, which no registry here serves: only the constant
 * that the app uses.
 */
package cc.cloudist.acplibrary;

public class ACProgressConstant {
    public static final int DIRECT_CLOCKWISE = 0;
}
