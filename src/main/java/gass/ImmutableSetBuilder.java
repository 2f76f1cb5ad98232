package gass;

import app.collect.immutable.AbstractImmutableList;
import gms.common.util.CommonUtils;

import java.util.Arrays;
import java.util.Collection;

public final class ImmutableSetBuilder extends CollectionBuilderBase {
    public Object[] elements;
    public boolean arrayShared;
    public Object[] hashTable;
    public int size;
    public int hashCode;

    public ImmutableSetBuilder(int i2) {
        this.elements = new Object[i2];
        this.size = 0;
        this.hashTable = new Object[ImmutableSetBase.tableSizeFor(i2)];
    }

    private final CollectionBuilderBase addAllUnchecked(Iterable iterable) {
        int currentSize = this.size;
        if (iterable instanceof Collection) {
            ensureCapacity(((Collection) iterable).size() + currentSize);
        }
        if (!(iterable instanceof AbstractImmutableList)) {
            for (Object obj : iterable) {
                add(obj);
            }
            return this;
        }
        this.size = ((AbstractImmutableList) iterable).copyInto(this.elements, this.size);
        return this;
    }

    public final ImmutableSetBase build() {
        ImmutableSetBase set;
        int i2 = this.size;
        if (i2 != 0) {
            boolean z = false;
            if (i2 != 1) {
                if (this.hashTable == null || ImmutableSetBase.tableSizeFor(i2) != this.hashTable.length) {
                    set = ImmutableSetBase.fromArray(this.size, this.elements);
                    this.size = set.size();
                } else {
                    int i3 = this.size;
                    Object[] objArr = this.elements;
                    // Trim the backing array when it is much larger than needed.
                    if (i3 < (objArr.length >> 1) + (objArr.length >> 2)) {
                        z = true;
                    }
                    set = new HashedImmutableSet(z ? Arrays.copyOf(this.elements, this.size) : this.elements, this.hashCode, this.hashTable, this.hashTable.length - 1, this.size);
                }
                this.arrayShared = true;
                this.hashTable = null;
                return set;
            }
            return new SingletonSet(this.elements[0]);
        }
        return HashedImmutableSet.EMPTY;
    }

    public final void ensureCapacity(int i2) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length < i2) {
            this.elements = Arrays.copyOf(objArr, CollectionBuilderBase.expandedCapacity(length, i2));
        } else if (!this.arrayShared) {
            return;
        } else {
            this.elements = (Object[]) objArr.clone();
        }
        this.arrayShared = false;
    }

    private final ImmutableSetBuilder addUnchecked(Object obj) {
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr[i2] = obj;
        return this;
    }

    public final ImmutableSetBuilder add(Object obj) {
        if (obj != null) {
            Object[] objArr = this.hashTable;
            if (objArr != null && ImmutableSetBase.tableSizeFor(this.size) <= objArr.length) {
                int length = objArr.length - 1;
                int hashCode2 = obj.hashCode();
                int smeared = CommonUtils.smearHash(hashCode2);
                // Linear probing over the hash table.
                while (true) {
                    int i3 = smeared & length;
                    Object[] objArr2 = this.hashTable;
                    Object obj2 = objArr2[i3];
                    if (obj2 == null) {
                        objArr2[i3] = obj;
                        this.hashCode += hashCode2;
                        addUnchecked(obj);
                        return this;
                    } else if (obj2.equals(obj)) {
                        return this;
                    } else {
                        smeared = i3 + 1;
                    }
                }
            }
            this.hashTable = null;
            return addUnchecked(obj);
        }
        throw null;
    }

    public final ImmutableSetBuilder addAll(Iterable iterable) {
        if (this.hashTable != null) {
            for (Object obj : iterable) {
                add(obj);
            }
        } else {
            addAllUnchecked(iterable);
        }
        return this;
    }
}
