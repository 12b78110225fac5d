package app.binding

/** An action on a screen's binding. */
interface BindingAction
