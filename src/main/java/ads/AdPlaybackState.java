/*
 * Holds an immutable description of ad groups keyed by time in microseconds, with one group object
 * per time. The constructor copies the given times and pairs each with a fresh, empty AdGroup, so
 * a state built here carries times but no ads, URIs or durations. Equality and hashing cover all
 * four fields, and each group's equality covers its own arrays, so two states built from equal
 * time lists compare equal.
 */
package ads;

import android.net.Uri;

import java.util.Arrays;

import com.google.android.exoplayer2.util.Assertions;

public final class AdPlaybackState {
    /**
     * Built with no times, so it has zero groups and empty arrays; its hash works out to 993.
     */
    public static final AdPlaybackState NONE = new AdPlaybackState();

    public final int adGroupCount;
    public final AdGroup[] adGroups;
    public final long[] adGroupTimesUs;
    public final long adResumePositionUs;

    /**
     * The array length fixes adGroupCount, and every array built here has that same length.
     */
    public AdPlaybackState(long... adGroupTimesUs) {
        this.adGroupCount = adGroupTimesUs.length;
        // Copying keeps later writes to the caller's array from changing this state.
        this.adGroupTimesUs = Arrays.copyOf(adGroupTimesUs, this.adGroupCount);
        this.adGroups = new AdGroup[this.adGroupCount];
        for (int i = 0; i < this.adGroupCount; i++) {
            this.adGroups[i] = new AdGroup();
        }
        // Every instance gets this same constant, so the resume-position check in equals never
        // tells two instances apart.
        this.adResumePositionUs = -9223372036854775807L;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        if (this.adGroupCount != adPlaybackState.adGroupCount || this.adResumePositionUs != adPlaybackState.adResumePositionUs || !Arrays.equals(this.adGroupTimesUs, adPlaybackState.adGroupTimesUs) || !Arrays.equals(this.adGroups, adPlaybackState.adGroups)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // (int) keeps the low 32 bits of the long, so the constant adds 1 here; with zero groups
        // this step yields 31.
        int result = ((this.adGroupCount * 31 + (int) 0L) * 31 + (int) this.adResumePositionUs) * 31;
        result = (Arrays.hashCode(this.adGroupTimesUs) + result) * 31;
        return Arrays.hashCode(this.adGroups) + result;
    }

    /**
     * Each group built here has empty state, URI and duration arrays and a count of -1.
     */
    public static final class AdGroup {
        public final int count;
        public final long[] durationsUs;
        public final int[] states;
        public final Uri[] uris;

        public AdGroup() {
            int[] states;
            Uri[] uris;
            long[] durations;
            boolean lengthsMatch = false;
            states = new int[0];
            uris = new Uri[0];
            durations = new long[0];
            // The arrays were all just created with length 0, so this check always passes.
            if (states.length == uris.length) {
                lengthsMatch = true;
            }
            Assertions.checkArgument(lengthsMatch);
            this.count = -1;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durations;
        }

        public boolean hasUnplayedAds() {
            // With count -1 this returns true without scanning the states.
            return this.count == -1 || getNextAdIndexToPlay(-1) < this.count;
        }

        /**
         * Scans forward from the slot after lastPlayedAdIndex and returns the first slot whose
         * state is 0 or 1; if none is found it returns states.length, so with empty states a call
         * with -1 returns 0.
         */
        public int getNextAdIndexToPlay(int lastPlayedAdIndex) {
            int nextAdIndexToPlay = lastPlayedAdIndex + 1;
            while (nextAdIndexToPlay < this.states.length) {
                int[] states = this.states;
                if (states[nextAdIndexToPlay] == 0 || states[nextAdIndexToPlay] == 1) {
                    return nextAdIndexToPlay;
                }
                nextAdIndexToPlay++;
            }
            return nextAdIndexToPlay;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || AdGroup.class != obj.getClass()) {
                return false;
            }
            AdGroup adGroup = (AdGroup) obj;
            if (this.count != adGroup.count || !Arrays.equals(this.uris, adGroup.uris) || !Arrays.equals(this.states, adGroup.states) || !Arrays.equals(this.durationsUs, adGroup.durationsUs)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            // For a default group: (-1*31 + 1)*31 = -930, then (1 - 930)*31 = -28799, then +1
            // gives -28798.
            int result = (this.count * 31 + Arrays.hashCode(this.uris)) * 31;
            result = (Arrays.hashCode(this.states) + result) * 31;
            return Arrays.hashCode(this.durationsUs) + result;
        }
    }
}
