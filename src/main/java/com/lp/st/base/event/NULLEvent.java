/*
 * Empty serializable class whose instances carry no data beyond their type.
 */
package com.lp.st.base.event;

import java.io.Serializable;

public class NULLEvent implements Serializable {
}
