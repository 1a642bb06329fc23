// Stand-in for the Google Directions module's CommonJS source provider: the module's JavaScript
// is an outside service's, not here.
package de.codewire.google.directions;

public class CommonJsSourceProvider {
}
