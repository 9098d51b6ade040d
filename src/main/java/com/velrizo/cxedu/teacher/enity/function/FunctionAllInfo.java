/*
 * Holds two lists of FunctionModel menu entries, a quick-access list and a full list. The quick
 * list is filtered on every read through FunctionManager, while both fields keep exactly what the
 * setters stored. deepClone copies the whole object through Java serialization, which writes the
 * fields directly, so the copy carries the stored, unfiltered quick list.
 */
package com.velrizo.cxedu.teacher.enity.function;

import com.velrizo.cxedu.teacher.manager.FunctionManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FunctionAllInfo implements Serializable {

    /**
     * 顶部常用个目
     */

    private List<FunctionModel> quickAppMenu;

    /**
     * For a non-empty list, builds a new list in the same order holding only entries whose menu
     * key FunctionManager.currentVersionHasThisMenuKey accepts. A null or empty field is returned
     * as is. Example: stored keys A, B, C with only B rejected returns a new list A, C, and the
     * field still holds all three.
     */
    public List<FunctionModel> getQuickAppMenu() {
        if (quickAppMenu != null && quickAppMenu.size() > 0) {
            List<FunctionModel> newQuickAppMenu = new ArrayList<>();
            for (int i = 0; i < quickAppMenu.size(); i++) {
                if (FunctionManager.currentVersionHasThisMenuKey(quickAppMenu.get(i).getMenuKey())){
                    newQuickAppMenu.add(quickAppMenu.get(i));
                }
            }
            return newQuickAppMenu;
        }
        return quickAppMenu;
    }

    public void setQuickAppMenu(List<FunctionModel> quickAppMenu) {
        this.quickAppMenu = quickAppMenu;
    }

    /**
     * 所有功能
     */
    private List<FunctionModel> allAppMenu;
    public List<FunctionModel> getAllAppMenu() {
        return allAppMenu;
    }

    public void setAllAppMenu(List<FunctionModel> allAppMenu) {
        this.allAppMenu = allAppMenu;
    }

    /**
     * If writing or reading the serialized bytes throws, prints the stack trace and returns null,
     * so callers get either a full copy or null.
     */
    public FunctionAllInfo deepClone(){
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            new ObjectOutputStream(bos).writeObject(this);

            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            return (FunctionAllInfo) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }
}
