/*
 * Gives modifier nodes a way to read modifier-local values. getCurrent asks each node it reaches,
 * through getLocalProvider, whether it holds the key, and reads the value with resolveEntry only
 * after isPresent agreed. getLocalProvider defaults to UnsetLocalProvider, which holds no key.
 * Keys are matched by reference, and when no node answers, the key's defaultValueFactory supplies
 * the value.
 */
package app.locals;

import layout.NodeMarker;
import layout.NodeSequence;
import layout.NodeTraversal;

import vectors.ItemVector;

public interface ModifierLocalConsumer extends MissingPath, NodeMarker {
   // Looks through the ancestors for the nearest provider of the key and falls back to the key's default.
   @Override
   default Object getCurrent(ModifierLocalKey key) {
      // getCurrent requires this to be an androidx.compose.ui.a_2, or the cast throws; the search
      // is anchored at its a_4 field.
      androidx.compose.ui.a_2 node = ((androidx.compose.ui.a_2) this).a_4;
      boolean attached = node.u_2;
      // An a_4 node without u_2 set makes getCurrent throw before any search.
      if (!attached) {
         throw new IllegalArgumentException("ModifierLocal accessed from an unattached node".toString());
      }
      if (!attached) {
         throw new IllegalStateException("visitAncestors called on an unattached node".toString());
      }
      // The search begins at node.m_3 rather than at node, so the starting node's own provider is
      // not asked.
      androidx.compose.ui.a_2 current = node.m_3;
      androidx.compose.ui.node.a_2 layoutNode = NodeTraversal.requireLayoutNode(this);
      while (layoutNode != null) {
         // A layout node is scanned only when the e.l_3 mask of its NodeSequence has bit 0x20;
         // otherwise the loop moves straight on to the next layout node.
         if ((layoutNode.D.e.l_3 & 0x20) != 0) {
            for (; current != null; current = current.m_3) {
               if ((current.k & 0x20) != 0) {
                  androidx.compose.ui.a_2 candidate = current;
                  ItemVector pending = null;
                  // Delegating m0.m_2 nodes are expanded. A single matching delegate becomes the
                  // candidate and is tested next through the continue below. Two or more delegates
                  // are pushed onto pending, together with the first one, and popOrNull drains
                  // pending until it returns null.
                  while (candidate != null) {
                     if (candidate instanceof ModifierLocalConsumer) {
                        ModifierLocalConsumer consumer = (ModifierLocalConsumer) candidate;
                        if (consumer.getLocalProvider().isPresent(key)) {
                           return consumer.getLocalProvider().resolveEntry(key);
                        }
                     } else if ((candidate.k & 0x20) != 0 && candidate instanceof m0.m_2) {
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
         // q() supplies the next layout node, and current restarts at the tail of its
         // NodeSequence. When there is no sequence, current is cleared. When q() returns null, the
         // loop ends.
         layoutNode = layoutNode.q();
         if (layoutNode != null) {
            NodeSequence nodes = layoutNode.D;
            if (nodes != null) {
               current = nodes.tail;
               continue;
            }
         }
         current = null;
      }
      // Reached only when no provider answered, and the factory is invoked again on every such
      // call.
      return key.defaultValueFactory.invoke();
   }

   /**
    * A consumer that keeps this default is still walked past by the searches, but never supplies a
    * value.
    */
   default ModifierLocalMap getLocalProvider() {
      return UnsetLocalProvider.INSTANCE;
   }
}
