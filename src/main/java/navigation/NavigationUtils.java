/*
 * Tests whether an id occurs anywhere along the sequence of destinations that Sequences.generate
 * produces from a start destination and DestinationFunction(5).
 */
package navigation;

import nav.Destination;
import nav.DestinationFunction;

import checks.NullChecks;

import sequences.Sequences;

import java.util.Iterator;

public abstract class NavigationUtils {
    public static final boolean hasDestination(int actionId, Destination destination) {
        NullChecks.checkParameter("<this>", destination);
        int i = Destination.DEFAULT_ID;
        Iterator<Destination> it = Sequences.generate(destination, new DestinationFunction(5)).iterator();
        // Returns true at the first element whose attributes.id equals actionId, and false only
        // after the sequence ends without a match.
        while (it.hasNext()) {
            if (it.next().attributes.id == actionId) {
                return true;
            }
        }
        return false;
    }
}
