/*
 * Exposes the app's custom C2D_MESSAGE permission name as a compile-time constant.
 */
package kr.co.solvivel.pixelArchery;

public final class Manifest {

	public static final class permission
	{
		public static final String C2D_MESSAGE = "kr.co.solvivel.pixelArchery.permission.C2D_MESSAGE";
	}
}
