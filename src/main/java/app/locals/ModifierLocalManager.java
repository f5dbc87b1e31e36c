/*
 * Keeps modifier-local bookkeeping for an owner and finds the consumers that a key affects.
 * collectConsumers walks the subtree under a node using an explicit stack. It adds CompatNode
 * consumers that have read the key to a caller-supplied HashSet, and it prunes every branch where
 * the key is provided again. scheduleInvalidation queues a single DeferredAction on the owner's
 * pending list, guarded by the scheduled flag.
 */
package app.locals;

import java.util.HashSet;

import actions.DeferredAction;

import boxes.LocalConsumer;

import layout.CompatNode;
import layout.NodeTraversal;
import layout.StateHolder;

import platform.ChainCheck;

import vectors.ItemVector;

public final class ModifierLocalManager {
   /**
    * While this stays true, repeated scheduleInvalidation calls enqueue nothing.
    */
   public boolean scheduled;
   public final StateHolder owner;
   public final ItemVector consumers;
   public final ItemVector providers;
   public final ItemVector nodes;
   public final ItemVector keyedProviders;

   /**
    * All four lists start empty over 16-slot arrays: consumers takes CompatNode entries, providers
    * and keyedProviders take keys, and nodes takes layout nodes.
    */
   public ModifierLocalManager(StateHolder owner) {
      this.owner = owner;
      this.consumers = new ItemVector(new CompatNode[16]);
      this.providers = new ItemVector(new ModifierLocalKey[16]);
      this.nodes = new ItemVector(new androidx.compose.ui.node.a_2[16]);
      this.keyedProviders = new ItemVector(new ModifierLocalKey[16]);
   }

   // Walks the subtree below the node and collects the consumers that read the key;
   // a branch is not descended further once a node there provides the key itself.
   public static void collectConsumers(androidx.compose.ui.a_2 node, ModifierLocalKey key, HashSet set) {
      androidx.compose.ui.a_2 root = node.a_4;
      if (!root.u_2) {
         throw new IllegalStateException("visitSubtreeIf called on an unattached node".toString());
      }
      // Branches are removed from the end, so this list acts as a LIFO stack and the walk is
      // depth-first without recursion.
      ItemVector branches = new ItemVector(new androidx.compose.ui.a_2[16]);
      // When root.n_3 is null, the root's children seed the stack; otherwise n_3 is the only
      // starting entry.
      androidx.compose.ui.a_2 child = root.n_3;
      if (child == null) {
         NodeTraversal.addChildren(branches, root);
      } else {
         branches.add(child);
      }
      outer: while (branches.isNotEmpty()) {
         androidx.compose.ui.a_2 branch = (androidx.compose.ui.a_2) branches.removeAt(branches.size - 1);
         // Only branches whose l_3 mask has bit 0x20 are scanned along n_3; other branches just
         // have their children pushed.
         if ((branch.l_3 & 0x20) != 0) {
            for (androidx.compose.ui.a_2 current = branch; current != null; current = current.n_3) {
               if ((current.k & 0x20) != 0) {
                  androidx.compose.ui.a_2 candidate = current;
                  ItemVector pending = null;
                  while (candidate != null) {
                     if (candidate instanceof ModifierLocalConsumer) {
                        ModifierLocalConsumer consumer = (ModifierLocalConsumer) candidate;
                        if (consumer instanceof CompatNode) {
                           CompatNode compat = (CompatNode) consumer;
                           // A consumer is collected only when it is a CompatNode wrapping a
                           // LocalConsumer element whose readValues holds the key. The HashSet
                           // drops a consumer reached twice.
                           if (compat.element instanceof LocalConsumer && compat.readValues.contains(key)) {
                              set.add(consumer);
                           }
                        }
                        // The providing node itself was already checked above. Continuing outer
                        // skips addChildren and the rest of this n_3 chain, so consumers below
                        // read the closer provider and are not collected.
                        if (consumer.getLocalProvider().isPresent(key)) {
                           continue outer;
                        }
                     } else if ((candidate.k & 0x20) != 0 && candidate instanceof m0.m_2) {
                        // Delegates expand the same way as in getCurrent: one matching delegate is
                        // tested directly, and two or more go through the pending stack.
                        androidx.compose.ui.a_2 delegate = ((m0.m_2) candidate).w;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.n_3) {
                           if ((delegate.k & 0x20) != 0) {
                              if (++count == 1) {
                                 candidate = delegate;
                              } else {
                                 if (pending == null) {
                                    pending = new ItemVector(new androidx.compose.ui.a_2[16]);
                                 }
                                 if (candidate != null) {
                                    pending.add(candidate);
                                    candidate = null;
                                 }
                                 pending.add(delegate);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     candidate = NodeTraversal.popOrNull(pending);
                  }
               }
            }
         }
         // Children are pushed after their branch is scanned, so they are popped before any
         // siblings that are already waiting on the stack.
         NodeTraversal.addChildren(branches, branch);
      }
   }

   public final void scheduleInvalidation() {
      if (!this.scheduled) {
         this.scheduled = true;
         // The action carries this manager, and an action the list already contains, by its
         // equality, is not added again.
         DeferredAction action = new DeferredAction(19, this);
         // owner must be a ChainCheck at runtime, or this cast throws ClassCastException.
         ItemVector pending = ((ChainCheck) this.owner).pendingActions;
         if (!pending.contains(action)) {
            pending.add(action);
         }
      }
   }
}
