package app.location3;

import fz.a_2;
import fz.b_2;

public enum LocationSearchError {
	GENERAL_LOADING,
	NO_RESULTS,
	NO_CONNECTION,
	ADD_FAVORITE_FAILED,
	REMOVE_FAVORITE_FAILED;

	/**
	 * Built once from values(), so it follows the declaration order.
	 */
	private static final a_2 errorTypes = b_2.a(values());
}
