/*
 * Shows a list of configuration snapshots as rendered clock previews in a RecyclerView, with one
 * null entry in the list standing for a native ad row. updateConfigurations builds the new list
 * with that null slot inserted and runs a Myers diff inline against the current items, using
 * ConfigurationDiffCallback for item comparisons. It then replaces the items and the edited and
 * checked maps, and replays the diff as batched insert, remove, move and change notifications; an
 * empty input instead clears everything and refreshes the whole list. onCreateViewHolder inflates
 * a layout for each view type, onBindViewHolder draws the preview with the DigitalClockRenderer
 * and wires the listeners, and setNativeAd refreshes only the ad row.
 */
package app.configuration.preview;

import kotlin.jvm.internal.Intrinsics;

import diff.BatchingListUpdateCallback;
import diff.DiffHelper;
import diff.DiffMove;
import diff.DiffPendingMove;
import diff.DiffRange;
import diff.DiffSnake;
import diff.DiffSnakeComparator;

import android.content.Context;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.AdResourceIds;
import app.resources.LayoutResourceIds;
import app.resources5.Dimens;
import app.resources5.Layouts;
import app.resources5.ResourceIds;
import app.mirazo.MiraZoFragment;
import app.timezone2.DigitalClockRenderer;
import app.ui.binding.DigitalWidgetBinding;
import app.ui.binding.SettingsBinding;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import sk.quarofen.worldclock.base.data.BackgroundType;
import adviews.EditTextDialogBinding;
import adviews.LibItemBinding;
import views.ViewBindingHelper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import sk.quarofen.worldclock.base.data.ConfigId;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;
import timber.log.Timber;

public final class ConfigurationsPreviewAdapter extends RecyclerView.Adapter {
    /**
     * Draws each preview into its content binding on bind; its static clearContainers is used when
     * a preview holder is recycled.
     */
    public final DigitalClockRenderer updateService;
    /**
     * Declared as Object but always read through a List or Collection cast; it holds an ArrayList
     * or EmptyList, and a null element marks the ad row.
     */
    public Object items;
    /**
     * Keyed by boxed ConfigId; only a value equal to Boolean.TRUE puts a row in edit mode, so a
     * missing key or false both mean normal mode.
     */
    public HashMap editedConfigurations;
    /**
     * Same keying and TRUE-only rule as editedConfigurations, but it drives the row checkbox
     * state.
     */
    public HashMap checkedConfigurations;
    /**
     * Stays 0x0 until the first updateConfigurations call; it is passed to renderClock on every
     * bind.
     */
    public Size previewSize;
    /**
     * Starts true, so the ad card is not collapsed before setNativeAd runs; setNativeAd later sets
     * it to whether the ad is non-null.
     */
    public boolean showNativeAd;
    public NativeAd nativeAd;
    /**
     * When null, pin buttons are hidden; otherwise binding casts it to
     * ConfigurationsPreviewFragment, so it must be that type.
     */
    public MiraZoFragment miraZo;

    public ConfigurationsPreviewAdapter(DigitalClockRenderer updateService) {
        super();
        // Fails at once with the Kotlin parameter name if the renderer is null, rather than later
        // during binding.
        Intrinsics.checkNotNullParameter(updateService, "configurationPreviewUpdateService");
        this.updateService = updateService;
        this.items = new ArrayList();
        this.editedConfigurations = new HashMap();
        this.checkedConfigurations = new HashMap();
        this.previewSize = new Size(0, 0);
        this.showNativeAd = true;
    }

    @Override
    public final int getItemCount() {
        // The count includes the ad row, so a list of three configurations reports four.
        return ((List) this.items).size();
    }

    // View type 1 is a configuration preview, 2 is the native ad slot (null item).
    @Override
    public final int getItemViewType(int position) {
        return ((List) this.items).get(position) != null ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The ad row yields null here; casting null succeeds, so the branches below check the
        // holder type and the item.
        ConfigurationSnapshot item = (ConfigurationSnapshot) ((List) this.items).get(position);
        // A preview holder paired with a null item matches neither branch and is left unbound.
        if (holder instanceof ConfigurationViewHolder && item != null) {
            ConfigurationViewHolder viewHolder = (ConfigurationViewHolder) holder;
            ConfigurationsPreviewAdapter adapter = viewHolder.adapter;
            SettingsBinding viewBinding = viewHolder.binding;
            DigitalWidgetBinding content = (DigitalWidgetBinding) viewBinding.content;
            CompoundButton checkBox = (CheckBox) viewBinding.checkBox;
            adapter.updateService.renderClock(item, content, adapter.previewSize);
            Context context = ((MaterialCardView) viewBinding.rootView).getContext();
            // The id is boxed so the lookup matches the boxed ConfigId keys; areEqual against TRUE
            // treats a missing entry as false.
            boolean isEditMode = Intrinsics.areEqual(adapter.editedConfigurations.get(ConfigId.box_impl(item.getConfigId_3sfXtos())), Boolean.TRUE);
            boolean isChecked = Intrinsics.areEqual(adapter.checkedConfigurations.get(ConfigId.box_impl(item.getConfigId_3sfXtos())), Boolean.TRUE);
            ((MaterialCardView) viewBinding.cardView).setStrokeWidth(isEditMode ? context.getResources().getDimensionPixelSize(Dimens.configuration_preview_edit_mode_stroke_width) : item.getBackgroundType() == BackgroundType.BACKGROUND_TRANSPARENT ? context.getResources().getDimensionPixelSize(Dimens.configuration_preview_transparent_background_stroke_width) : 0);
            ((LinearLayout) viewBinding.actionsPanel).setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            // The left panel follows the same edit-mode rule as the actions panel above it.
            viewBinding.leftActionsPanel.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            // The old listener is removed first so that restoring the checked state of a recycled
            // holder does not report a change for the previous item.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(isChecked);
            // The integer given to each ConfigurationClickListener is different for each view: 0
            // for the preview, 1 for the more button, 2 for pin and 3 for edit.
            content.previewContainer.setOnClickListener(new ConfigurationClickListener(adapter, item, 0));
            content.previewContainer.setOnLongClickListener(new ConfigurationLongClickListener(adapter, item));
            viewBinding.moreButton.setOnClickListener(new ConfigurationClickListener(adapter, item, 1));
            MiraZoFragment miraZoFragment = adapter.miraZo;
            // The pin button shows only when a fragment is attached and it reports that pinning is
            // supported.
            viewBinding.pinButton.setVisibility((miraZoFragment != null ? ((ConfigurationsPreviewFragment) miraZoFragment).isPinningSupported() : false) ? View.VISIBLE : View.GONE);
            viewBinding.pinButton.setOnClickListener(new ConfigurationClickListener(adapter, item, 2));
            ((Button) viewBinding.editButton).setOnClickListener(new ConfigurationClickListener(adapter, item, 3));
            // The listener is attached only after setChecked, so setting the state from the maps
            // never triggers it.
            checkBox.setOnCheckedChangeListener(new ConfigurationCheckedChangeListener(adapter, item, 0));
            return;
        }
        // Ad row branch; its holder and binding types differ from the preview branch.
        if (holder instanceof NativeAdViewHolder) {

            NativeAdViewHolder viewHolder = (NativeAdViewHolder) holder;
            EditTextDialogBinding viewBinding = viewHolder.binding;
            Timber.tag("ConfigurationsPreviewAdapter:");
            Timber.d("Binding ad item");
            ConfigurationsPreviewAdapter adapter = viewHolder.adapter;
            NativeAd nativeAd = adapter.nativeAd;
            // With an ad present, the ad view is filled and the card is shown at wrap_content
            // height.
            if (nativeAd != null) {
                C1_2.E((LibItemBinding) viewBinding.nativeAdBinding, nativeAd);
                NativeAdView root = (NativeAdView) ((LibItemBinding) viewBinding.nativeAdBinding).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.VISIBLE);
                MaterialCardView materialCardView = (MaterialCardView) viewBinding.nativeAdCardView;
                Intrinsics.checkNotNullExpressionValue(materialCardView, "nativeAdCardView");
                materialCardView.setVisibility(View.VISIBLE);
                materialCardView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // This runs after the block above, so a hidden ad always wins: the card and ad view
            // are set to GONE and the height is forced to 0, leaving no gap. When the ad is null
            // but showNativeAd is still true (the initial state), neither block runs and the card
            // keeps its inflated state.
            if (!adapter.showNativeAd) {
                MaterialCardView materialCardView2 = (MaterialCardView) viewBinding.nativeAdCardView;
                Intrinsics.checkNotNullExpressionValue(materialCardView2, "nativeAdCardView");
                materialCardView2.setVisibility(View.GONE);
                NativeAdView root2 = (NativeAdView) ((LibItemBinding) viewBinding.nativeAdBinding).rootView;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                root2.setVisibility(View.GONE);
                ((MaterialCardView) viewBinding.nativeAdCardView).setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the ad layout; any other type falls through to the preview layout.
        if (viewType == 2) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.viewholder_native_ad, parent, false);
            MaterialCardView materialCardView = (MaterialCardView) inflate;
            int nativeAdView = AdResourceIds.nativeAdView;
            // The required ad child is looked up by id; if it is absent, the NullPointerException
            // below names the resource.
            View adView = ViewBindingHelper.findChildById(nativeAdView, inflate);
            if (adView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(nativeAdView)));
            }
            // The inflated card is passed as both the root and the card view.
            EditTextDialogBinding editTextDialogBinding = new EditTextDialogBinding(materialCardView, materialCardView, LibItemBinding.bind(adView));
            return new NativeAdViewHolder(this, editTextDialogBinding);
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(Layouts.viewholder_configuration_preview, parent, false);
        MaterialCardView materialCardView2 = (MaterialCardView) inflate2;
        // i always holds the id currently being looked up, so the single throw at the end names
        // the first child that was not found.
        int i = ResourceIds.configurationPreviewActionEdit;
        Button button = (Button) ViewBindingHelper.findChildById(i, inflate2);
        if (button != null) {
            i = ResourceIds.configurationPreviewActionMore;
            Button button2 = (Button) ViewBindingHelper.findChildById(i, inflate2);
            if (button2 != null) {
                i = ResourceIds.configurationPreviewActionPin;
                Button button3 = (Button) ViewBindingHelper.findChildById(i, inflate2);
                if (button3 != null) {
                    i = ResourceIds.configurationPreviewActionsPanel;
                    LinearLayout linearLayout = (LinearLayout) ViewBindingHelper.findChildById(i, inflate2);
                    if (linearLayout != null) {
                        i = ResourceIds.configurationPreviewCheckbox;
                        CheckBox checkBox = (CheckBox) ViewBindingHelper.findChildById(i, inflate2);
                        if (checkBox != null) {
                            i = ResourceIds.configurationPreviewLeftActionsPanel;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindingHelper.findChildById(i, inflate2);
                            if (linearLayout2 != null) {
                                i = ResourceIds.configurationPreviewViewHolderContent;
                                View contentView = ViewBindingHelper.findChildById(i, inflate2);
                                if (contentView != null) {
                                    // Reached only when all seven children are present; the
                                    // content child is bound separately as the clock widget.
                                    return new ConfigurationViewHolder(this, new SettingsBinding(materialCardView2, materialCardView2, button, button2, button3, linearLayout, checkBox, linearLayout2, DigitalWidgetBinding.bind(contentView)));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, with i still holding that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Ad holders need no cleanup; preview holders have their content cleared through the
        // renderer before reuse.
        if (holder instanceof ConfigurationViewHolder) {
            ConfigurationViewHolder viewHolder = (ConfigurationViewHolder) holder;
            DigitalWidgetBinding binding = (DigitalWidgetBinding) viewHolder.binding.content;
            DigitalClockRenderer.clearContainers(binding);
        }
    }

    /**
     * Takes the new configurations, the edit-mode and checked maps (both keyed by ConfigId) and
     * the preview size, and replaces the adapter state with them.
     */
    public final void updateConfigurations(List list, HashMap hashMap, HashMap hashMap2, Size previewSize) {
        Intrinsics.checkNotNullParameter(list, "newConfigurations");
                Intrinsics.checkNotNullParameter(hashMap, "newEditedConfigurations");
                    Intrinsics.checkNotNullParameter(hashMap2, "newCheckedConfigurations");
                        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        // Stored before the empty check, so the size is updated even when the list is cleared.
        this.previewSize = previewSize;
        if (!list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            // A null entry marks the native ad slot, placed after the second item (or the only one).
            int min = Math.min(1, list.size() - 1);
            Iterator it = list.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // i turns negative only after int overflow, which this guard reports.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each element is cast, so a non-ConfigurationSnapshot input fails here with
                // ClassCastException.
                arrayList.add((ConfigurationSnapshot) next);
                if (i == min) {
                    arrayList.add(null);
                }
                i = i2;
            }
            ConfigurationDiffCallback diffCallback = new ConfigurationDiffCallback(this, arrayList, hashMap, hashMap2, 4);
            // The old size is taken from the current items, which include the previous ad row, so
            // the ad slot takes part in the diff like any other entry.
            int oldSize = ((List) this.items).size();
            int newSize = arrayList.size();
            ArrayList diagonals = new ArrayList();
            ArrayList stack = new ArrayList();
            DiffRange initialRange = new DiffRange();
            initialRange.oldListStart = 0;
            initialRange.oldListEnd = oldSize;
            initialRange.newListStart = 0;
            initialRange.newListEnd = newSize;
            stack.add(initialRange);
            // The size covers diagonals k from -d to d indexed as k+offset. Example: old 4 and new
            // 5 give max (10/2)*2+1 = 11 and offset 5.
            int max = (oldSize + newSize + 1) / 2 * 2 + 1;
            int[] forward = new int[max];
            int offset = max / 2;
            int[] backward = new int[max];
            // DiffRange objects from ranges that produced no snake are kept here and reused for
            // later left halves.
            ArrayList rangePool = new ArrayList();
            // Myers diff: split each range around its middle snake until no snake is left.
            while (!stack.isEmpty()) {
                // Ranges are taken from the end of the stack, so the most recently pushed range is
                // split first.
                DiffRange range = (DiffRange) stack.remove(stack.size() - 1);
                DiffSnake snake;
                findSnake: {
                    // If either side of the range is empty there is no snake; the gaps between
                    // diagonals later account for those insertions or removals.
                    if (range.oldSize() >= 1 && range.newSize() >= 1) {
                        int oldRangeSize = range.oldSize();
                        // Bound on the number of rounds in each direction. Example: old 4 and new
                        // 5 give (5+4+1)/2 = 5.
                        int maxD = (range.newSize() + oldRangeSize + 1) / 2;
                        int oldListStart = range.oldListStart;
                        // The seeds are placed at k=1 so that round d=0 at k=0 starts from
                        // oldListStart going forward and from oldListEnd going backward.
                        int centre = 1 + offset;
                        forward[centre] = oldListStart;
                        backward[centre] = range.oldListEnd;
                        for (int d = 0; d < maxD; d++) {
                            int checkForward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1 ? 1 : 0;
                            int forwardDelta = range.oldSize() - range.newSize();
                            int minK = -d;
                            int k = minK;
                            while (true) {
                                if (k > d) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                // The path reaches diagonal k either from k-1 by stepping one old
                                // item (x+1) or from k+1 by stepping one new item (same x),
                                // whichever side has reached further.
                                if (k != minK && (k == d || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                                    startX = forward[k - 1 + offset];
                                    x = startX + 1;
                                } else {
                                    startX = forward[k + 1 + offset];
                                    x = startX;
                                }
                                int newListStart = range.newListStart;
                                // y comes from x and k, since k equals (x - oldListStart) - (y -
                                // newListStart).
                                int y = x - range.oldListStart + newListStart - k;
                                int startY;
                                // After a step in the new list the snake starts one row higher, so
                                // startY records the point before that step.
                                if (d != 0 && x == startX) {
                                    startY = y - 1;
                                } else {
                                    startY = y;
                                }
                                // The path extends along the diagonal while diffCallback.d returns
                                // true for the pair at (x, y).
                                for (; x < range.oldListEnd && y < range.newListEnd && diffCallback.d(x, y); x++, y++) {}
                                forward[k + offset] = x;
                                if (checkForward != 0) {
                                    int backwardK = forwardDelta - k;
                                    // The forward end meets a backward path on the matching
                                    // diagonal delta-k, which must lie in the range filled in the
                                    // previous round, at an x no greater than the forward x.
                                    if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + offset] <= x) {
                                        snake = new DiffSnake();
                                        snake.startX = startX;
                                        snake.startY = startY;
                                        snake.endX = x;
                                        snake.endY = y;
                                        // A forward snake's single non-diagonal step sits at its
                                        // start; this flag tells the recording code below which
                                        // end to trim.
                                        snake.reverse = false;
                                        break;
                                    }
                                }
                                k += 2;
                            }
                            if (snake != null) {
                                break findSnake;
                            }
                            int checkBackward = (range.oldSize() - range.newSize()) % 2 == 0 ? 1 : 0;
                            int backwardDelta = range.oldSize() - range.newSize();
                            int backK = minK;
                            while (true) {
                                if (backK > d) {
                                    snake = null;
                                    break;
                                }
                                int endX;
                                int x;
                                // Mirrors the forward choice, working from the range ends toward
                                // the start.
                                if (backK != minK && (backK == d || backward[backK + 1 + offset] >= backward[backK - 1 + offset])) {
                                    endX = backward[backK - 1 + offset];
                                    x = endX - 1;
                                } else {
                                    endX = backward[backK + 1 + offset];
                                    x = endX;
                                }
                                // y is measured back from newListEnd, using the same relation
                                // between x, y and the diagonal index.
                                int y = range.newListEnd - (range.oldListEnd - x - backK);
                                int endY = d != 0 && x == endX ? y + 1 : y;
                                // Walks back along the diagonal while d returns true for the
                                // preceding pair (x-1, y-1).
                                for (; x > range.oldListStart && y > range.newListStart && diffCallback.d(x - 1, y - 1); x--, y--) {}
                                backward[backK + offset] = x;
                                if (checkBackward != 0) {
                                    int forwardK = backwardDelta - backK;
                                    // Checked against forward values from this same round, so
                                    // diagonals from -d to d are valid.
                                    if (forwardK >= minK && forwardK <= d && forward[forwardK + offset] >= x) {
                                        snake = new DiffSnake();
                                        snake.startX = x;
                                        snake.startY = y;
                                        snake.endX = endX;
                                        snake.endY = endY;
                                        snake.reverse = true;
                                        break;
                                    }
                                }
                                backK += 2;
                            }
                            if (snake != null) {
                                break findSnake;
                            }
                        }
                    }
                    // Reached when a side is empty or both passes found no overlap.
                    snake = null;
                }
                if (snake != null) {
                    // Only non-empty matching runs are recorded. When the x and y lengths differ,
                    // a forward snake is trimmed by one at its start on the longer axis. Example:
                    // start (2,3), end (5,7) gives yDiff 4 and xDiff 3, so the run starts at
                    // (2,4).
                    if (snake.diagonalSize() > 0) {
                        int endY = snake.endY;
                        int startY = snake.startY;
                        int yDiff = endY - startY;
                        int endX = snake.endX;
                        int startX = snake.startX;
                        int xDiff = endX - startX;
                        diagonals.add(yDiff != xDiff
                                ? snake.reverse ? new DiffMove(startX, startY, snake.diagonalSize())
                                : yDiff > xDiff ? new DiffMove(startX, ++startY, snake.diagonalSize()) : new DiffMove(++startX, startY, snake.diagonalSize())
                                : new DiffMove(startX, startY, xDiff));
                    }
                    // The part before the snake is pushed as a new range, reusing a pooled object
                    // when one is available.
                    DiffRange left;
                    if (rangePool.isEmpty()) {
                        left = new DiffRange();
                    } else {
                        left = (DiffRange) rangePool.remove(rangePool.size() - 1);
                    }
                    left.oldListStart = range.oldListStart;
                    left.newListStart = range.newListStart;
                    left.oldListEnd = snake.startX;
                    left.newListEnd = snake.startY;
                    stack.add(left);
                    range.oldListEnd = range.oldListEnd;
                    range.newListEnd = range.newListEnd;
                    // The current range object is reused for the part after the snake.
                    range.oldListStart = snake.endX;
                    range.newListStart = snake.endY;
                    stack.add(range);
                } else {
                    // A range with no snake is finished, and its object goes back to the pool.
                    rangePool.add(range);
                }
            }
            // The order in which ranges were split does not matter, because the diagonals are
            // sorted here and then walked from the last index to the first.
            Collections.sort(diagonals, DiffSnakeComparator.INSTANCE);
            // The diff result reuses the forward array for old item statuses.
            DiffHelper diffResult = new DiffHelper(diffCallback, diagonals, forward, backward);
            // The items and maps are replaced before any notification is sent, so binds that
            // follow these events read the new state.
            this.items = arrayList;
            this.editedConfigurations = hashMap;
            this.checkedConfigurations = hashMap2;
            Timber.tag("ConfigurationsPreviewAdapter:");
            Timber.d("Dispatching updates to adapter");
            // The adapter callback turns events into notifyItem calls on this adapter; the
            // batching wrapper merges neighbouring events of the same kind.
            AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
            // Tracks the list size as removals and insertions are applied, so that move positions
            // stored as distances from the end can be converted back.
            int currentListSize = diffResult.oldListSize;
            BatchingListUpdateCallback batchingCallback = new BatchingListUpdateCallback(updateCallback);
            ArrayDeque pendingMoves = new ArrayDeque();
            int posNew = diffResult.newListSize;
            int diagonalIndex = diagonals.size() - 1;
            // The walk starts at the ends of both lists and moves toward the front, one diagonal
            // at a time.
            int posOld = currentListSize;
            // Walk the diagonals backwards, turning the statuses into batched adapter updates.
            while (diagonalIndex >= 0) {
                DiffMove diagonal = (DiffMove) diagonals.get(diagonalIndex);
                int x = diagonal.x;
                int y = diagonal.y;
                int size = diagonal.size;
                int endX = x + size;
                int endY = y + size;
                // Old items after this diagonal's end are either removals or halves of moves.
                while (posOld > endX) {
                    posOld--;
                    int status = forward[posOld];
                    // 0xc: moved flags, 4: moved and changed
                    if ((status & 0xc) != 0) {
                        // status >> 4 is passed as the key, with false for lookups from the old
                        // side. A null result means the other half of the move has not been
                        // reached yet.
                        DiffPendingMove pendingMove = DiffHelper.takePendingMove(pendingMoves, status >> 4, false);
                        if (pendingMove != null) {
                            // currentPos is a distance from the end, which lower-index changes do
                            // not alter; size - currentPos - 1 turns it back into a position.
                            int newPosition = currentListSize - pendingMove.currentPos - 1;
                            batchingCallback.onItemMoved(posOld, newPosition);
                            if ((status & 4) != 0) {
                                batchingCallback.onRangeChanged(newPosition, 1);
                            }
                        } else {
                            // Stores the distance from the end so the entry stays valid while
                            // earlier positions grow or shrink.
                            pendingMoves.add(new DiffPendingMove(posOld, currentListSize - posOld - 1, true));
                        }
                    } else {
                        int lastPosition;
                        // Type 2 is removal. An adjacent removal is merged into the pending one.
                        // Example: a pending removal at 5 with count 1 and posOld 4 becomes
                        // position 4 with count 2.
                        if (batchingCallback.lastEventType == 2 && (lastPosition = batchingCallback.lastEventPosition) >= posOld && lastPosition <= posOld + 1) {
                            batchingCallback.lastEventCount++;
                            batchingCallback.lastEventPosition = posOld;
                        } else {
                            batchingCallback.dispatchLastEvent();
                            batchingCallback.lastEventPosition = posOld;
                            batchingCallback.lastEventCount = 1;
                            batchingCallback.lastEventType = 2;
                        }
                        // Each removal shrinks the working size used for end-relative positions.
                        currentListSize--;
                    }
                }
                // New items after this diagonal's end are either insertions or halves of moves.
                while (posNew > endY) {
                    posNew--;
                    int status = ((int[]) diffResult.newItemStatuses)[posNew];
                    if ((status & 0xc) != 0) {
                        DiffPendingMove pendingMove = DiffHelper.takePendingMove(pendingMoves, status >> 4, true);
                        if (pendingMove == null) {
                            // A new-side pending move stores its distance from the end as
                            // currentListSize - posOld.
                            pendingMoves.add(new DiffPendingMove(posNew, currentListSize - posOld, false));
                        } else {
                            // The old item is moved from its end-relative position to posOld, and
                            // it is marked changed when the status says so.
                            batchingCallback.onItemMoved(currentListSize - pendingMove.currentPos - 1, posOld);
                            if ((status & 4) != 0) {
                                batchingCallback.onRangeChanged(posOld, 1);
                            }
                        }
                    } else {
                        insert: {
                            // Type 1 is insertion. Example: a pending insertion at 3 with count 2
                            // and posOld 3 merges into count 3 at position 3.
                            if (batchingCallback.lastEventType == 1) {
                                int lastPosition = batchingCallback.lastEventPosition;
                                if (posOld >= lastPosition) {
                                    int lastCount = batchingCallback.lastEventCount;
                                    if (posOld <= lastPosition + lastCount) {
                                        lastCount++;
                                        batchingCallback.lastEventCount = lastCount;
                                        batchingCallback.lastEventPosition = Math.min(posOld, lastPosition);
                                        break insert;
                                    }
                                }
                            }
                            batchingCallback.dispatchLastEvent();
                            batchingCallback.lastEventPosition = posOld;
                            batchingCallback.lastEventCount = 1;
                            batchingCallback.lastEventType = 1;
                        }
                        // Each insertion grows the working size.
                        currentListSize++;
                    }
                }
                // Items on the diagonal stay in place, so only content changes are reported for
                // them.
                int position = x;
                for (int j = 0; j < size; j++) {
                    // status 2: item unchanged in place but its contents changed
                    if ((forward[position] & 0xf) == 2) {
                        batchingCallback.onRangeChanged(position, 1);
                    }
                    position++;
                }
                diagonalIndex--;
                // The next diagonal is processed up to this diagonal's start in both lists.
                posOld = x;
                posNew = y;
            }
            // Flushes the last merged event, which the loop leaves pending.
            batchingCallback.dispatchLastEvent();
            return;
        }
        // An empty input leaves no ad row, and the maps passed in are replaced with fresh empty
        // maps.
        this.items = EmptyList.INSTANCE;


        this.editedConfigurations = new HashMap();
        this.checkedConfigurations = new HashMap();
        // The whole list is refreshed without diffing.
        notifyDataSetChanged();
    }

    /**
     * A null ad hides the ad row through showNativeAd on the next bind.
     */
    public final void setNativeAd(NativeAd nativeAd) {
        Timber.tag("ConfigurationsPreviewAdapter:");
        Timber.d("Adding nativeAd=" + nativeAd);
        this.showNativeAd = nativeAd != null;

        this.nativeAd = nativeAd;

        // When the items were built by updateConfigurations they contain exactly one null, so
        // indexOf finds the ad row and only that row is rebound.
        if (!((Collection) this.items).isEmpty()) {
            int adPosition = ((List) this.items).indexOf(null);
            notifyItemRangeChanged(adPosition, 1);
        }
    }
}
