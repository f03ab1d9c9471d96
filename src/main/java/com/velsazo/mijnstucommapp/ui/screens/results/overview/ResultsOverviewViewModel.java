/*
 * Backs a results screen by loading results per result type from a repository into one shared map,
 * keyed by type or by "" when the config lists no types. The selected tab index picks which list
 * of that map is shown. Derived LiveData combine the map with the tab index, a search predicate,
 * the loading flag and connectivity to give the visible list, date-grouped results, empty-state
 * messages and the placeholder kind. The constructor must create the LiveData fields and the empty
 * type list before initTabs resets the map and starts the first load for tab 0. A forever-observer
 * on the selected list keeps hasContent in step until onCleared removes it.
 */
package com.velsazo.mijnstucommapp.ui.screens.results.overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.data.config.ResultInfoType;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.results.Result;

import app.ui.lists.BaseViewModel;
import app.ui.lists.LiveDataCombiner;
import base.ResultsTabListener;

import strings.ResultStringHelper;
import strings.ResultStrings;

import kotlin.text.StringsKt;

import items.ResultProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import java9.util.function.Predicate;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;

import repository.ResultsRepository;

import resource.Resource;

import utils.DateFormatter;
import utils.DateUtils;

public final class ResultsOverviewViewModel extends BaseViewModel implements ResultStrings, ResultsTabListener {
   public static final ResultsOverviewViewModel.Companion Companion = new ResultsOverviewViewModel.Companion();
   /**
    * The same HashMap instance is changed in place and then set again to notify observers. This
    * mediator is also the one each repository request is attached to.
    */
   private final MediatorLiveData<HashMap<String, List<Result>>> resultsByType;
   /**
    * Starts as accept-all from initTabs and is replaced on every query change. Only groupResults
    * applies it.
    */
   private final MutableLiveData<Predicate<Result>> searchFilter;
   /**
    * Index into resultTypes. initTabs sets it to 0 before anything reads it, so later unboxing of
    * its value does not meet null.
    */
   private final MutableLiveData<Integer> selectedTabIndex;
   private final MutableLiveData<String> searchString;
   private final MutableLiveData<Boolean> loading;
   private final Observer<List<Result>> resultsObserver;
   /**
    * The one combined instance that is observed forever. It is kept because getResultsLive builds
    * a new LiveData on every call, and onCleared must remove the observer from the same instance.
    */
   private final LiveData<List<Result>> resultsLive;
   /**
    * The current repository LiveData, remembered so the next loadResults can detach it before
    * adding another.
    */
   private LiveData<Resource<List<Result>>> request;
   private List<String> resultTypes;
   private List<String> tabNames;
   private final ResultsRepository repository;
   private final ConfigProviderResults config;

   public final ConfigProviderResults getConfig() {
      return this.config;
   }

   public final List<String> getTabNames() {
      return this.tabNames;
   }

   public final LiveData<Boolean> getHasResults() {
      // Each call builds a new mapped LiveData, so callers should observe the returned instance
      // rather than call this again.
      LiveData<Boolean> data = Transformations.map(this.resultsByType, map -> hasResults(this, map));
      return data;
   }

   // True when the shown tab(s) hold any results; with several result types this is always true
   private static Boolean hasResults(ResultsOverviewViewModel viewModel, HashMap<String, List<Result>> map) {
      if (map == null) {
         return Boolean.FALSE;
      }
      boolean hasResults = false;
      if (viewModel.resultTypes.isEmpty()) {
         Collection<Result> collection = map.get("");
         if (collection != null && !collection.isEmpty()) {
            hasResults = true;
         }
      } else if (viewModel.resultTypes.size() == 1) {
         Collection<Result> collection = map.get(viewModel.resultTypes.get(0));
         if (collection != null && !collection.isEmpty()) {
            hasResults = true;
         }
      } else {
         hasResults = true;
      }
      return hasResults;
   }

   public final List<String> getLocalizedTabNames() {
      return this.config.getLocalizedTabNames();
   }

   public final LiveData<List<Result>> getResultsLive() {
      // Recomputed whenever the map or the tab index changes. With types ["a","b"] and index 1, it
      // yields the list stored under "b".
      return LiveDataCombiner.combine(this.resultsByType, this.selectedTabIndex, (map, index) -> getResultsForSelectedTab(this, map, index));
   }

   public final String getSelectedTabType() {
      String type;
      if (!this.resultTypes.isEmpty()) {
         List<String> types = this.resultTypes;
         Integer index = this.selectedTabIndex.getValue();
         // Unboxes the current index, which relies on initTabs having set it already.
         type = types.get(index);
      } else {
         type = "";
      }
      return type;
   }

   public final MutableLiveData<Integer> getSelectedTabIndex() {
      return this.selectedTabIndex;
   }

   public final LiveData<Boolean> isSearchQueryNotEmpty() {
      LiveData<Boolean> data = Transformations.map(this.searchString, search -> isNotEmptyString(search));
      return data;
   }

   public final LiveData<Integer> getEmptyMessageResLive() {
      // Recomputed whenever any of the four sources changes. Each call builds fresh combined
      // LiveData for the results and the search flag.
      return LiveDataCombiner.combine(this.loading, this.getResultsLive(), this.isSearchQueryNotEmpty(), this.isConnected,
            (isLoading, results, searching, connected) -> getEmptyMessageRes(isLoading, results, searching, connected));
   }

   /**
    * Checks run in order: offline with no results wins, then loading, then whether results exist.
    * For example, online, not loading, an empty list and the query "x" give the
    * no-results-for-search message, while the same state with an empty query gives the
    * no-latest-results message.
    */
   private static int getEmptyMessageRes(Boolean isLoading, List<?> results, Boolean searching, Boolean connected) {
      if (connected != null && !connected && (results == null || results.isEmpty())) {
         return R.string.fragment_results_no_internet;
      }
      if (isLoading != null && isLoading) {
         return R.string.placeholder_results_unable_to_retrieve_data;
      }
      if (results != null && !results.isEmpty()) {
         if (searching != null && searching) {
            return R.string.placeholder_result_no_results_found_for_search;
         }
         return R.string.placeholder_results_no_upcoming_results_found;
      }
      if (searching != null && searching) {
         return R.string.placeholder_result_no_results_found_for_search;
      }
      return R.string.placeholder_results_no_latest_results_found;
   }

   public String getLocalizedString(String text, ConfigProviderResults result) {
      return ResultStringHelper.getLocalizedString(this, text, result);
   }

   public int getMarkColor(String text, ConfigProviderResults result) {
      return ResultStringHelper.getMarkColor(this, text, result);
   }

   @Override
   public String getResultString(int type, Result result, ConfigProviderResults config) {
      return ResultStringHelper.getResultString(this, type, result, config);
   }

   public String getStringForResult(Result result, ConfigProviderResults config) {
      return ResultStringHelper.getStringForResult(this, result, config);
   }

   public final LiveData<PlaceholderType> getPlaceholderTypeLive() {
      return LiveDataCombiner.combine(this.getGroupedResults(), this.isConnected, (groups, connected) -> getPlaceholderType(groups, connected));
   }

   public final LiveData<Map<DateTime, List<Result>>> getGroupedResults() {
      return LiveDataCombiner.combine(this.getResultsLive(), this.searchFilter, (results, filter) -> groupResults(this, results, filter));
   }

   public final boolean shouldShowMonthHeaders() {
      return this.config.shouldShowMonthHeaders();
   }

   public final String getResultInfoText(Result result, ResultInfoType type) {
      return this.config.getStringForResultInfoType(result, type);
   }

   public final String formatDate(DateTime date) {
      return DateFormatter.format(date);
   }

   /**
    * Each call replaces the previous repository LiveData as the source of the map. The loaded list
    * lands under the given type key. Without a repository nothing is loaded.
    */
   public final void loadResults(String type, boolean forceRefresh) {
      ResultsRepository repository = this.repository;
      if (repository != null) {
         // Detaching the previous request stops its later emissions from writing into the map
         // under an earlier type key.
         if (this.request != null) {
            this.resultsByType.removeSource(this.request);
         }
         this.request = repository.getResults(type, forceRefresh);
         // The type is captured here, so whatever this request emits is stored under the type it
         // was requested for.
         this.resultsByType.addSource(this.request, resource -> onResultsLoaded(this, type, resource));
      }
   }

   @Override
   public void onStart() {
      // resultTypes is also empty when the config lists no types, in which case the map is rebuilt
      // on every start.
      if (this.resultTypes.isEmpty()) {
         this.resetResultTypes();
      }

      this.loadResults(this.getSelectedTabType(), false);
   }

   public final void openResultDetail(Result result) {
      this.keyboard.hide();
      this.navigate(R.id.action_Results_to_ResultDetail, false, "result", result);
   }

   @Override
   public void onRefresh() {
      this.refreshing.setValue(Boolean.TRUE);
      // Passing true lets the repository bypass whatever it would reuse on a normal load.
      this.loadResults(this.getSelectedTabType(), true);
   }

   public final void setSearchQuery(CharSequence query) {
      this.searchString.setValue(query.toString());
      // The predicate captures this query, so each new query replaces the filter and regroups the
      // results.
      this.searchFilter.setValue(result -> matchesSearchQuery(this, query, result));
   }

   private static PlaceholderType getPlaceholderType(Map<?, ?> resultGroups, Boolean connected) {
      // Offline with no groups gives NO_INTERNET. Otherwise any groups give DONT_SHOW and none
      // give NO_DATA, so grouped data shown while offline hides the placeholder.
      return connected != null && connected || resultGroups != null && !resultGroups.isEmpty()
            ? resultGroups != null && !resultGroups.isEmpty() ? PlaceholderType.DONT_SHOW : PlaceholderType.NO_DATA
            : PlaceholderType.NO_INTERNET;
   }

   private static boolean acceptAll(Result result) {
      return true;
   }

   private static Boolean isNotEmptyString(String text) {
      return text != null && text.length() > 0;
   }

   private static void onResultsChanged(ResultsOverviewViewModel viewModel, List<Result> content) {
      // Called by the forever-observer with each selected-tab list.
      viewModel.hasContent.setValue(!content.isEmpty());
   }

   // Mutation date first, then test date, else the current time
   private final DateTime getResultDateOf(Result result) {
      CharSequence mutationDate = result.getMutationDate();
      if (mutationDate != null && mutationDate.length() != 0) {
         // The date string is parsed by DateUtils, and each distinct parsed value becomes its own
         // group key in groupResults.
         return DateUtils.toDateTime(result.getMutationDate());
      }
      CharSequence testDate = result.getTestDate();
      if (testDate != null && testDate.length() != 0) {
         return DateUtils.toDateTime(result.getTestDate());
      }
      // Results with neither date are keyed by the time at which they are grouped.
      return DateUtils.now();
   }

   private static DateTime resultDateKey(ResultsOverviewViewModel viewModel, Result result) {
      return viewModel.getResultDateOf(result);
   }

   public final LiveData<Boolean> isCurrentTabNotEmptyLive() {
      return LiveDataCombiner.combine(this.selectedTabIndex, this.resultsByType, (index, map) -> isCurrentTabNotEmpty(this, index, map));
   }

   private final boolean contains(String str, CharSequence other) {
      // Matching ignores case, and a null on either side never matches.
      return other != null && str != null && StringsKt.contains(str, other, true);
   }

   private static List<Result> getResultsForSelectedTab(ResultsOverviewViewModel viewModel, HashMap<String, List<Result>> resultGroups, Integer index) {
      // With types configured, the index picks the key. With none, all results live under "".
      if (!viewModel.resultTypes.isEmpty()) {
         List<String> types = viewModel.resultTypes;
         return resultGroups.get(types.get(index));
      }
      if (resultGroups != null) {
         return resultGroups.get("");
      }
      // Without types and without a map, an empty list is shown.
      return new ArrayList<>();
   }

   private static Boolean isCurrentTabNotEmpty(ResultsOverviewViewModel viewModel, Integer index, HashMap<String, List<Result>> groups) {
      boolean notEmpty = true;
      // Unlike hasResults, this checks the selected tab's list even when several types exist. A
      // null map counts as empty.
      if (viewModel.resultTypes.isEmpty() && groups != null) {
         Collection<Result> collection = groups.get("");
         if (collection == null || collection.isEmpty()) {
            notEmpty = false;
         }
      } else if (groups != null) {
         List<String> types = viewModel.resultTypes;
         Collection<Result> collection = groups.get(types.get(index));
         if (collection == null || collection.isEmpty()) {
            notEmpty = false;
         }
      } else {
         notEmpty = false;
      }
      return notEmpty;
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // observeForever is not tied to a lifecycle, so the observer stays attached until it is
      // removed here.
      this.resultsLive.removeObserver(this.resultsObserver);
   }

   private final void initTabs(ConfigProviderResults config) {
      this.tabNames = config.getTabNames();
      // The index must be set before resetResultTypes and loadResults, because getSelectedTabType
      // reads it.
      this.selectedTabIndex.setValue(0);
      this.searchFilter.setValue(result -> acceptAll(result));
      // The types are read from the config before loading, so the first load targets the type of
      // tab 0, or "" when there are none.
      this.resetResultTypes();
      this.loadResults(this.getSelectedTabType(), false);
   }

   // Rebuilds the result map with one empty list per result type ("" when there are none)
   private final void resetResultTypes() {
      this.resultTypes = this.config.getResultTypes();
      HashMap<String, List<Result>> groups;
      // The existing map instance is reused and cleared, so previously loaded lists for every type
      // are dropped.
      if (this.resultsByType.getValue() != null) {
         groups = this.resultsByType.getValue();
      } else {
         groups = new HashMap<>();
      }
      if (groups != null) {
         groups.clear();
         if (this.resultTypes.isEmpty()) {
            groups.put("", new ArrayList<>());
         } else {
            for (String key : this.resultTypes) {
               groups.put(key, new ArrayList<>());
            }
         }

         // Publishing the rebuilt map makes every derived LiveData see empty tabs until loads
         // complete.
         this.resultsByType.setValue(groups);
      }

   }

   @Override
   public void onTabClicked(int position) {
      this.keyboard.hide();
      this.selectedTabIndex.setValue(position);
      // A tab click loads that tab's type without forcing a refresh. Without types the position
      // maps to no key, so an error is logged instead.
      if (!this.resultTypes.isEmpty()) {
         this.loadResults(this.resultTypes.get(position), false);
      } else {
         String message = this.TAG + "_onTabClicked() - resultTypes == null or empty";
         this.logger.error(message, new IndexOutOfBoundsException());
      }

   }

   public ResultsOverviewViewModel() {
      super(null, null, null, null, 15, null);
      this.resultsByType = new MediatorLiveData<>();
      this.searchFilter = new MediatorLiveData<>();
      this.selectedTabIndex = new MutableLiveData<>();
      this.searchString = new MutableLiveData<>();
      this.loading = new MutableLiveData<>(Boolean.FALSE);
      // Wraps onResultsChanged so the same observer reference can later be removed.
      this.resultsObserver = list -> onResultsChanged(this, list);
      this.resultTypes = CollectionsKt.emptyList();
      this.repository = new ResultsRepository(null, 1, null);
      this.config = new ConfigProviderResults();
      // initTabs runs before resultsLive exists, so the forever-observer's first value is already
      // the reset tab list.
      this.initTabs(this.config);
      this.resultsLive = this.getResultsLive();
      this.resultsLive.observeForever(this.resultsObserver);
   }

   private static boolean matchesSearchQuery(ResultsOverviewViewModel viewModel, CharSequence query, Result result) {
      // Long name and mark are always searched. Every other field counts only when the config
      // reports that the list item shows that property.
      if (!viewModel.contains(result.getLongName(), query) && !viewModel.contains(result.getMark(), query)) {
         if (viewModel.config.isResultItemShowingProperty(ResultProperty.SHORT_NAME) && viewModel.contains(result.getShortName(), query)) {
            return true;
         }
         if (viewModel.config.isResultItemShowingProperty(ResultProperty.COURSE_CODE) && viewModel.contains(result.getCourseCode(), query)) {
            return true;
         }
         if (viewModel.config.isResultItemShowingProperty(ResultProperty.MUTATION_DATE)
               && viewModel.contains(viewModel.config.getStringForShowingMutationDate(result.getMutationDate()), query)) {
            return true;
         }
         return viewModel.config.isResultItemShowingProperty(ResultProperty.TYPE) && viewModel.contains(result.getType(), query);
      }
      return true;
   }

   private static void onResultsLoaded(ResultsOverviewViewModel viewModel, String type, Resource resource) {
      // busy follows a LOADING status and loading follows isLoading(). Both are updated on every
      // emission, errors included.
      viewModel.busy.setValue(resource.status == Status.LOADING);
      viewModel.loading.setValue(resource.isLoading());
      if (resource.isSuccess()) {
         // Creates the map if it was never set, so the put below has a target.
         if (viewModel.resultsByType.getValue() == null) {
            viewModel.resultsByType.setValue(new HashMap<>());
         }

         // hasContent is updated from the loaded list whichever tab is currently selected.
         viewModel.updateHasContent((List) resource.getData());
         HashMap<String, List<Result>> groups = viewModel.resultsByType.getValue();
         if (groups != null) {
            Object data = resource.getData();
            // A successful resource carrying null data throws here instead of storing null.
            Objects.requireNonNull(data);
            groups.put(type, (List<Result>) data);
         }

         if (groups != null) {
            // Setting the same changed map again is what notifies the derived LiveData.
            viewModel.resultsByType.setValue(groups);
         }
      }

   }

   // Groups the filtered results by their result date
   private static Map<DateTime, List<Result>> groupResults(ResultsOverviewViewModel viewModel, List<Result> results, Predicate<Result> filter) {
      // Results rejected by the filter are dropped before grouping. Each kept result is keyed by
      // the date chosen in getResultDateOf.
      return StreamSupport.stream(results).filter(filter).collect(Collectors.groupingBy(result -> resultDateKey(viewModel, result)));
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
