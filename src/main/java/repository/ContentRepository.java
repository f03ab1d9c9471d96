/*
 * Fetches content items by numeric type through an inherited cached-response helper. It also
 * exposes the type ids for disclaimer, privacy, study-progress and attendance content. All four
 * ids are read from integer resources once, during class initialisation, and do not change
 * afterwards. Two ids are public constants; the other two are private and reachable only through
 * static getters or the Companion instance.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.content.Content;

import resource.Resource;

import utils.ResourceUtils;

/**
 * Repository for all content back-end calls
 */

public class ContentRepository extends BaseRepository {

    /**
     * Single Companion instance that gives instance-style access to the two private type ids.
     */
    public static final Companion Companion = new Companion();
    /**
     * Static final, so the resource is read once when the class initialises and is never re-read.
     */
    public static final int STUDY_PROGRESS_DISCLAIMER_TYPE = ResourceUtils.getInteger(R.integer.terra_type_content_study_progress_disclaimer);
    public static final int ATTENDANCE_DISCLAIMER_TYPE = ResourceUtils.getInteger(R.integer.terra_type_content_attendance_disclaimer);
    private static final int DISCLAIMER_TYPE = ResourceUtils.getInteger(R.integer.terra_type_content_disclaimer);
    private static final int PRIVACY_TYPE = ResourceUtils.getInteger(R.integer.terra_type_content_privacy);

    /**
     * A new LiveData is created on each call, so observers of an earlier call's LiveData get
     * nothing from this one. isForceFetch is passed unchanged to the cached handler.
     */
    public final MutableLiveData<Resource<Content>> fetchContent(int contentType, boolean isForceFetch) {
        MutableLiveData<Resource<Content>> contentResponse = new MutableLiveData<>();
        this.handleResponseCached(getService().getContent(contentType), contentResponse, isForceFetch);

        return contentResponse;
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getDisclaimerType() {
            return ContentRepository.getDisclaimerTypeId();
        }

        public final int getPrivacyType() {
            return ContentRepository.getPrivacyTypeId();
        }
    }

    /**
     * The only public way, besides the Companion, to read the private disclaimer and privacy ids.
     */
    public static final int getDisclaimerTypeId() {
        return DISCLAIMER_TYPE;
    }

    public static final int getPrivacyTypeId() {
        return PRIVACY_TYPE;
    }
}
