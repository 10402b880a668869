/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package com.quamevik.layers.procedures;

public class PraProcedure {
	public static void execute() {
	}
}
