/*
 * Keeps three parallel lists in which an item and its two scores share an index, ordered by
 * primary then secondary score through insertSorted. getDefaultSignals and getAllSignals instead
 * read the elements of secondaryScores and primaryScores as FlagSpec values. They keep the
 * non-empty strings the flag reader returns and append fixed experiment id flags.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class SortedSignalList {

    public final ArrayList items;
    public final ArrayList secondaryScores;
    public final ArrayList primaryScores;


    /**
     * Both kinds create the same three empty lists.
     */
    public SortedSignalList(byte kind) {
        switch (kind) {
            case 1:
                this.items = new ArrayList();
                this.secondaryScores = new ArrayList();
                this.primaryScores = new ArrayList();
                break;
            default:
                this.items = new ArrayList();
                this.secondaryScores = new ArrayList();
                this.primaryScores = new ArrayList();
                break;
        }
    }


    /**
     * Items, primaryScores and secondaryScores stay equal in length with matching indexes, because
     * all three receive an element at the same position.
     */
    public void insertSorted(String publicKey, double primaryScore, double secondaryScore) {
        int i = 0;
        ArrayList arrayList;
        while (true) {
            arrayList = this.items;
            if (i >= arrayList.size()) {
                break;
            }
            double doubleValue = ((Double) this.primaryScores.get(i)).doubleValue();
            double doubleValue2 = ((Double) this.secondaryScores.get(i)).doubleValue();
            // Inserts before the first entry with a larger primary, or an equal primary and a
            // larger secondary. For example, primaries [1, 2, 2] with secondaries [5, 1, 3] and a
            // new (2, 2) stop at index 2, giving secondaries [5, 1, 2, 3]. Exact ties go after
            // existing entries, and a NaN score never compares lower, so it lands at the end.
            int insertHere = (primaryScore < doubleValue || (doubleValue == primaryScore && secondaryScore < doubleValue2)) ? 1 : 0;
            if (insertHere != 0) {
                break;
            }
            i++;
        }
        arrayList.add(i, publicKey);
        this.primaryScores.add(i, Double.valueOf(primaryScore));
        this.secondaryScores.add(i, Double.valueOf(secondaryScore));
    }


    public ArrayList getDefaultSignals() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.secondaryScores.iterator();
        while (it.hasNext()) {
            String str = (String) FlagRuntime.INSTANCE.flagReader.read((FlagSpec) it.next());
            // TextUtils.isEmpty skips both null and zero-length values.
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        // The fixed flags are appended after the per-element values, in the order listed; each
        // call builds a fresh list.
        ArrayList experimentIds = new ArrayList();
        Coroutines.addFlag(experimentIds, new StringFlag(4, "", "gad:dynamite_module:experiment_id"));
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId1);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId2);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId3);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId4);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId5);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId6);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId7);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId8);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId9);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId10);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId11);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId12);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId13);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId14);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId15);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId16);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId17);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId18);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId19);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId20);
        Coroutines.addFlag(experimentIds, ExperimentIdFlags.experimentId21);
        arrayList.addAll(experimentIds);
        return arrayList;
    }


    public ArrayList getAllSignals() {
        // Starts from a fresh default list on every call, then adds values read from primaryScores
        // and finally the extra experiment id flag, so defaults always come first.
        ArrayList defaultSignals = getDefaultSignals();
        Iterator it = this.primaryScores.iterator();
        while (it.hasNext()) {
            String str = (String) FlagRuntime.INSTANCE.flagReader.read((FlagSpec) it.next());
            if (!TextUtils.isEmpty(str)) {
                defaultSignals.add(str);
            }
        }
        ArrayList arrayList = new ArrayList();
        Coroutines.addFlag(arrayList, ExtraExperimentIdFlags.experimentId);
        defaultSignals.addAll(arrayList);
        return defaultSignals;
    }
}
