/*
 * Deterministic linear congruential generator that maps its integer stream onto ranges and yes/no
 * chances. Each range method draws one value from getRandomInt, between 0 and m_-1, and scales it
 * by integer division by m_. The stream state is lastGenerated_, which starts at seed_. Instances
 * with the shown field values therefore produce the same sequence.
 */
package j2me.mobile_common.misc;

public class RandomIntGenerator {
    
    protected int m_ = 7875;
    protected int a_ = 211;
    protected int c_ = 1663;
    
    protected int seed_ = 1731;
    protected int lastGenerated_ = -1;
    
    public RandomIntGenerator(){
        
        lastGenerated_ = seed_;
    }
    
    
    // Linear congruential step: (last * a + c) mod m.
    protected int getRandomInt(){
        
        // With the shown constants the first call gives (1731 * 211 + 1663) % 7875 = 4654. The
        // products stay far below int overflow.
        int ran = (lastGenerated_ * a_ + c_) % m_;
        lastGenerated_ = ran;
        
        return ran;
        
    }
    
    public int getRandomNumZeorToN(int n){
        if (n < 0){
            throw new IllegalStateException(" n < 0 " + n);
        }
        
        if (n == 0) return 0;
        
        int ran = getRandomInt();
        
        // Scales into 0..n. For example, n = 9 with ran 4654 gives 10 * 4654 / 7875 = 5.
        return (((n+1)* ran)/m_);
    }
    
    public int getRandomNumOneToN(int n){
        return getRandomNumMToN(1, n);
    }
    
    
    public int getRandomNumMToN(int m, int n){
        if (m < 0){
            throw new IllegalStateException(" m < 0 " + m);
        }
        
        if (n < 0){
            throw new IllegalStateException(" n < 0 " + n);
        }
        int ran = getRandomInt();
        
        // Because ran is below m_, the result falls in m..n inclusive.
        return m + (((n - m + 1)* ran)/m_);
        
    }
    
    
    public int getRandomNumMToNMinus1(int m, int n){
        return getRandomNumMToN(m, n -1);
    }
    
    
    public int getRandomNumZeorToN_Minus1(int n){
        if (n < 1){
            throw new IllegalStateException(" n < 1 " + n);
        }
        return getRandomNumZeorToN(n-1);
    }
    
    
    public boolean mOutOfN(int m, int n){
        
        boolean result = false;
        int i = getRandomNumOneToN(n);
        
        // A draw in 1..n succeeds when it is at most m, so the chance is about m/n. For example,
        // percentChance(30) is true for draws 1 to 30.
        if (i <= m) result = true;
        
        return result;
    }
    
    
    public boolean percentChance(int percent) {
        return mOutOfN(percent, 100);
    }
    
    public boolean thousandthChance(int thou){
        return mOutOfN(thou, 1000);
    }
    
    
    public int getRandomFromNtoDeltaPlusN(int n, int delta){
        
        return getRandomNumMToN(n, n + delta);
    }
    
}
