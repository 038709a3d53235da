/*
 * Empty base that makes every subclass Serializable.
 */
package com.briterel.base.model;

import java.io.Serializable;

public class WTSBaseModel implements Serializable {
}
