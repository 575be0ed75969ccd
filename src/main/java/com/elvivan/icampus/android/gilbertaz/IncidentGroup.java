/*
 * Holds a list of incidents; the list reference is fixed, its contents aren't.
 */
package com.elvivan.icampus.android.gilbertaz;

import java.util.ArrayList;

class IncidentGroup {

	final ArrayList<CrimeIncident> incidents = new ArrayList<CrimeIncident>();
}
