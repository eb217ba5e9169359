/*
 * Reuses the Czech screen with three Hungarian channels; the initializer swaps the parallel arrays
 * before onCreate copies them into the grid.
 */
package com.galdedex.tveurope;

/**
 * Grid of the Hungarian public channels: the Czech screen's grid, tap, menu and player result, on
 * its own channels.
 */
public class Hungary extends Czech {
	{
		posturi = new String[] { "M1", "M2", "Duna" };
		logos = new Integer[] { R.drawable.m1, R.drawable.m2, R.drawable.duna };
		urls = new String[] { "https://mediaklikk.hu/m1-elo/", "https://mediaklikk.hu/m2-elo/",
				"https://mediaklikk.hu/duna-elo/" };
	}
}
