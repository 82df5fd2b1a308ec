/*
 * Holds a boolean state and an account string, with Lombok-made accessors.
 */
package com.fenlenex.domain;

import lombok.Data;

@Data
public class SysNotice {

    private boolean state;

    private String account;
}
