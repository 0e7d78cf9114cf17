// Stand-in for Tencent GDT's ad-attribution SDK, which no registry here serves.
package com.qq.gdt.action;

public interface PrivateController {

    boolean isCanUsePhoneState();
}
