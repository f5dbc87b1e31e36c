/*
 * Key and value pair exposed as an element of a scope.
 */
package app.locals;

import modifiers.ScopeElement;

public interface LocalEntry extends ScopeElement {
   ModifierLocalKey getKey();

   Object getValue();
}
